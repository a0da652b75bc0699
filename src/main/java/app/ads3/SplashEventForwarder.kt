/*
 * Passes the displayed splash ad's click, show and close events to the controller's adListener,
 * tagged with the controller's current mAdUnitId; a close also ends the round through
 * handleNextStep.
 */
package app.ads3

import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd

private const val TAG = "MutSplashAd"

class SplashEventForwarder(private val controller: SplashController) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdClick(ad: CSJSplashAd) {
        with(controller) {
            adListener?.onAdClick(ad, mAdUnitId)
        }
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        with(controller) {
            Log.d(TAG, "第 $round 次广告关闭")
            adListener?.onAdClose(ad, mAdUnitId)
            handleNextStep("广告正常关闭")
        }
    }

    override fun onSplashAdShow(ad: CSJSplashAd) {
        with(controller) {
            adListener?.onAdShow(ad, mAdUnitId)
        }
    }
}
