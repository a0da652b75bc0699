/*
 * Handles the outcome of one splash round's load and render. Each callback marks the round as
 * answered and cancels its pending timeout. A load success only stores the ad and reports it. The
 * round ends on a load or render failure, and goes on to display after a render success.
 */
package app.ads3

import android.util.Log
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

private const val TAG = "MutSplashAd"

class SplashLoadListener(private val controller: SplashController, private val codeId: String) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadFail(error: CSJAdError) {
        with(controller) {
            adListener?.onError(error.msg)
            adResponded = true
            handler?.let {
                timeoutTask?.let { task -> it.removeCallbacks(task) }
            }
            timeoutTask = null
            Log.e(TAG, "第 $round 次加载失败: ${error.msg}")
            val isFirstRound = (round == 1)
            // The cache fill runs only in round 1, before any earlier outcome has set loaded, and
            // not when preloading is skipped, so it happens at most once per start.
            if (isFirstRound && !loaded && !skipPreload) {
                fillCacheOnFirstRender()
            }
            loaded = true
            handleNextStep("加载失败: ${error.msg}")
        }
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        with(controller) {
            adResponded = true
            handler?.let {
                timeoutTask?.let { task -> it.removeCallbacks(task) }
            }
            timeoutTask = null
            if (ad != null) {
                adListener?.onAdLoaded(ad, codeId)
            }
            // Stored even when null, replacing any earlier ad reference; display waits for
            // onSplashRenderSuccess.
            splashAd = ad
        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        with(controller) {
            adListener?.onError(error.msg)
            adResponded = true
            handler?.let {
                timeoutTask?.let { task -> it.removeCallbacks(task) }
            }
            timeoutTask = null
            // A render failure moves on to the next round without the first-round cache fill.
            loaded = true
            handleNextStep("渲染失败: ${error.msg}")
        }
    }

    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
        with(controller) {
            adResponded = true
            handler?.let {
                timeoutTask?.let { task -> it.removeCallbacks(task) }
            }
            timeoutTask = null
            Log.d(TAG, "第 $round 次渲染成功")
            splashAd = csjSplashAd
            val isFirstRound = (round == 1)
            if (isFirstRound && !loaded && !skipPreload) {
                fillCacheOnFirstRender()
            }
            loaded = true
            // The view is attached only while the activity is still alive, and removeAllViews
            // leaves the container holding just this round's ad. A dead activity or a missing
            // container ends the round at once.
            container?.let { cont ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    csjSplashAd.setSplashAdListener(SplashEventForwarder(controller))
                    cont.removeAllViews()
                    cont.addView(csjSplashAd.splashView)
                } else {
                    handleNextStep("容器无效或Activity已销毁")
                }
            } ?: run { handleNextStep("容器无效或Activity已销毁") }
        }
    }
}
