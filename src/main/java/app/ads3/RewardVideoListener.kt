/*
 * Receives the result of a reward video load and stores the ad on the given RewardAd. A ready ad
 * is reported to the global and per-ad listeners and then shown at once on ad.context. An ad that
 * is not ready is reported as a load error, and an error message is passed to both listeners.
 */
package app.ads3

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import app.ads2.AdController

class RewardVideoListener(private val ad: RewardAd) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String) {
        Log.i("qin", "拿视频广告onError: $message")
        AdController.iAdViewListener?.onError(message)
        ad.showListener?.onError(message)
    }

    override fun onRewardVideoCached() {}
    override fun onRewardVideoCached(rewardAd: TTRewardVideoAd) {
        ad.rewardVideoAd = rewardAd
    }

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
        ad.rewardVideoAd = ttRewardVideoAd
        if (ttRewardVideoAd.mediationManager?.isReady == true) {
            AdController.iAdViewListener?.onLoad(ad)
            ad.showListener?.onLoad(ad)
            ad.show(ad.context)
        } else {
            AdController.iAdViewListener?.onLoadError(ad)
            ad.showListener?.onLoadError(ad)
        }
    }
}
