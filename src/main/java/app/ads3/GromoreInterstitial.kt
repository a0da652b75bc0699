/*
 * Wraps a full-screen video ad that other code loads and stores in fullScreenAd, so that it can be
 * handled through the AdInstance interface as an interstitial. The loader and slot fields are only
 * held here, and this class never loads anything itself. The reporting methods read the slot,
 * request id and eCPM from the ad's mediation manager. isValid asks that manager whether the ad is
 * ready, and show attaches an InterstitialAdListener before displaying the ad.
 */
package app.ads3

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads2.AdEventListener
import app.ads2.AdInstance
import app.ads2.AdType
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class GromoreInterstitial(
    @JvmField val activity: FragmentActivity,
    @JvmField val showId: String,
    position: Int,
) : AdInstance {
    override fun slotId(): String {
        // With no ad or no eCPM info the chain yields null, and toString turns that into the text
        // "null" instead of throwing.
        return fullScreenAd?.mediationManager?.showEcpm?.slotId.toString()
    }

    override fun showId(): String {
        return showId
    }

    override fun ecpm(): Double {
        return runCatching {
            (fullScreenAd!!.mediationManager?.showEcpm?.ecpm ?: "0.0").toDouble()
        }.getOrDefault(0.0)
    }

    override fun requestId(): String {
        return fullScreenAd?.mediationManager?.showEcpm?.requestId.toString()
    }

    fun getActivity(): Activity = activity

    override fun getAdType(): AdType = AdType.interstitial

    @JvmField
    var position: Int = position

    override fun getPosition(): Int? = position

    override fun setPosition(value: Int) { this.position = value }

    override fun setShowChainSession(showChainSession: String?) {}
    override fun setEcpmAdnShowIdListStr(ecpmAdnShowIdListStr: String?) {}

    fun setInitialPosition(initialPosition: Int) { position = initialPosition }

    @JvmField
    var showListener: AdEventListener? = null
    @JvmField
    var adNativeLoader: TTAdNative? = null
    @JvmField
    var adSlot: AdSlot? = null
    @JvmField
    var fullScreenAd: TTFullScreenVideoAd? = null

    override fun isValid(): Boolean {
        return fullScreenAd?.mediationManager?.isReady == true
    }

    override fun setOnShowingListener(listener: AdEventListener?) {
        showListener = listener
    }

    fun setAdNativeLoader(loader: TTAdNative?) {
        adNativeLoader = loader
    }

    fun setAdslot(slot: AdSlot?) {
        adSlot = slot
    }

    override fun show(activity: Activity) {
        Log.i("NewGromoreInterstitial", "开始显示插屏广告, position: $position")

        // The listener is set before showing so that the ad's events reach this instance; if
        // fullScreenAd is null, both calls do nothing.
        fullScreenAd?.setFullScreenVideoAdInteractionListener(InterstitialAdListener(this))
        fullScreenAd?.showFullScreenVideoAd(activity)
    }

    override fun toString(): String {
        return "NewGromoreOnInterstitialAd_notload(showId=$showId, position=$position, valid=${isValid()})"
    }
}
