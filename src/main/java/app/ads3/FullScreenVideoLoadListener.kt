/*
 * Handles an interstitial's load result. On load it stores the SDK ad on the GromoreInterstitial,
 * then checks isValid: if ready, it tells both listeners and shows the ad on the ad's own
 * activity; if not, both get onLoadError.
 */
package app.ads3

import android.util.Log
import app.ads2.AdController
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** Shows the interstitial as soon as it loads ready, as RewardVideoListener does for rewarded video. */
class FullScreenVideoLoadListener(private val ad: GromoreInterstitial) : TTAdNative.FullScreenVideoAdListener {
    /**
     * A failure goes to the global AdController listener first, then to the ad's own listener;
     * either is skipped when null.
     */
    override fun onError(code: Int, message: String) {
        Log.i("NewGromoreInterstitial", "插屏广告加载失败: $message")
        AdController.iAdViewListener?.onError(message)
        ad.showListener?.onError(message)
    }

    override fun onFullScreenVideoAdLoad(fullScreenAd: TTFullScreenVideoAd) {
        ad.fullScreenAd = fullScreenAd
        if (ad.isValid()) {
            AdController.iAdViewListener?.onLoad(ad)
            ad.showListener?.onLoad(ad)
            ad.show(ad.activity)
        } else {
            AdController.iAdViewListener?.onLoadError(ad)
            ad.showListener?.onLoadError(ad)
        }
    }
}
