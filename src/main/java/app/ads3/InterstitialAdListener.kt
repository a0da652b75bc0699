/*
 * Forwards an interstitial's show and close events to the global AdController listener, then to
 * the ad's showListener, skipping either when null.
 */
package app.ads3

import app.ads2.AdController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class InterstitialAdListener(private val ad: GromoreInterstitial) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() {
        AdController.iAdViewListener?.onAdShow(ad)
        ad.showListener?.onAdShow(ad)
    }

    override fun onAdClose() {
        AdController.iAdViewListener?.onAdClose(ad)
        ad.showListener?.onAdClose(ad)
    }
}
