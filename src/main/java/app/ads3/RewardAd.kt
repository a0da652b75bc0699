/*
 * A rewarded-video AdInstance: the constructor builds the SDK loader and a slot for showId with
 * bid notification on, while rewardVideoAd stays null until a load listener sets it. Until then
 * slotId and requestId give the text "null", ecpm gives 0.0 and isValid is false. show attaches an
 * interaction listener that forwards show and close to AdController's listener and then
 * showListener, and plays the video.
 */
package app.ads3

import android.app.Activity
import app.ads2.AdController
import app.ads2.AdEventListener
import app.ads2.AdInstance
import app.ads2.AdType
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * A rewarded video of one slot; its loader and slot are built here, the loaded ad is set by the
 * load listener.
 */
class RewardAd(
    @JvmField val context: Activity,
    position: Int,
    @JvmField val showId: String,
) : AdInstance {
    @JvmField
    var position: Int = position
    @JvmField
    var showListener: AdEventListener? = null
    @JvmField
    var rewardVideoAd: TTRewardVideoAd? = null
    @JvmField
    var ecpmAdnShowIdListStr: String? = null
    @JvmField
    val adNativeLoader: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
    @JvmField
    val adSlot: AdSlot = AdSlot.Builder()
        .setCodeId(showId)
        .setOrientation(1)
        .setMediationAdSlot(MediationAdSlot.Builder().setBidNotify(true).build())
        .build()

    /**
     * A null anywhere in the chain makes toString yield the text "null", not a Kotlin null.
     */
    override fun slotId(): String = rewardVideoAd?.mediationManager?.showEcpm?.slotId.toString()

    override fun showId(): String = showId

    /**
     * Any exception on the way, such as a null rewardVideoAd, gives 0.0.
     */
    override fun ecpm(): Double =
        runCatching { rewardVideoAd!!.mediationManager.showEcpm.ecpm.toDouble() }.getOrDefault(0.0)

    override fun requestId(): String = rewardVideoAd?.mediationManager?.showEcpm?.requestId.toString()

    override fun getAdType(): AdType = AdType.reward_video

    override fun getPosition(): Int? = position

    /**
     * Changes the position that getPosition and toString report afterwards.
     */
    override fun setPosition(value: Int) { this.position = value }

    override fun setShowChainSession(showChainSession: String?) {}

    override fun setEcpmAdnShowIdListStr(ecpmAdnShowIdListStr: String?) {
        this.ecpmAdnShowIdListStr = ecpmAdnShowIdListStr
    }

    /**
     * True only once a loaded ad's mediation manager says it is ready.
     */
    override fun isValid(): Boolean = rewardVideoAd?.mediationManager?.isReady == true

    override fun setOnShowingListener(listener: AdEventListener?) {
        showListener = listener
    }

    /**
     * Without a loaded ad both calls are skipped, so nothing is shown or reported.
     */
    override fun show(activity: Activity) {
        val ad = this
        // Set just before playing, so the events name this instance and reach whichever
        // showListener is set at that moment.
        rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                AdController.iAdViewListener?.onAdShow(ad)
                showListener?.onAdShow(ad)
            }

            override fun onAdClose() {
                AdController.iAdViewListener?.onAdClose(ad)
                showListener?.onAdClose(ad)
            }
        })
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    /**
     * Calls isValid, so the text shows readiness at the time it is built.
     */
    override fun toString(): String = "RewardAd(showId=$showId, position=$position, valid=${isValid()})"
}
