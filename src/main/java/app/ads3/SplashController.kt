/*
 * Runs a sequence of splash ad requests, one per round, up to totalRounds. start resets the state
 * and calls loadNextRound, which arms a timeout, sizes the ad to the screen and requests it with a
 * SplashLoadListener. That listener and SplashEventForwarder read and change this controller's
 * public fields, and they call handleNextStep when a round ends. handleNextStep destroys the
 * current ad and then either starts the next round or calls goMain once all rounds are used.
 */
package app.ads3

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import app.ads2.AdContext
import app.player2.AdCacheHolder
import app.player2.AdFillTask
import app.concurrent.DispatchRunnable
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import app.debug.DebugFlags
import com.solvitec.dzmfkg.base.BaseVMActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val TAG = "MutSplashAd"

class SplashController(
    val activity: BaseVMActivity<*, *>,
    var adListener: SplashCallback?
) {
    var container: FrameLayout? = null
    var timeoutMs: Long = 0
    var skipPreload = false

    lateinit var mAdUnitId: String

    var totalRounds = 1
    var round = 0
    var loaded = false
    var cacheFilled = false
    var handler: Handler? = Handler(Looper.getMainLooper())
    var timeoutTask: DispatchRunnable? = null
    var adResponded = false
    var splashAd: CSJSplashAd? = null

    /**
     * Runs at most once per start call, because start clears cacheFilled and this method sets it;
     * skipPreload turns it off entirely.
     */
    fun fillCacheOnFirstRender() {
        if (!skipPreload && !cacheFilled) {
            Log.d(TAG, "首次广告渲染完成，调用fristFillCache")
            if (DebugFlags.enabled) {
                Log.e("qin_CacheHelper", "缓存为 0 ，首次开始补充")
            }
            GlobalScope.launch(block = AdFillTask(0, null))
            AdCacheHolder.onFirstFill(0)
            cacheFilled = true
        }
    }

    /**
     * Only advances the rounds, exactly as handleNextStep does.
     */
    fun showSkipButton(reason: String) = handleNextStep(reason)

    fun handleNextStep(reason: String) {
        Log.d(TAG, "handleNextStep: $reason")
        splashAd?.mediationManager?.destroy()
        splashAd = null
        // loadNextRound has already incremented round, so with totalRounds 2 the first end (round
        // 1) loads again and the second end (round 2) calls goMain.
        if (round < totalRounds) {
            loadNextRound()
        } else {
            Log.d(TAG, "所有轮次已结束，触发 goMain")
            adListener?.goMain()
        }
    }

    fun start(
        container: FrameLayout,
        skipPreload: Boolean,
        rounds: Int,
    ) {
        this.container = container
        timeoutMs = 15000
        this.skipPreload = skipPreload
        totalRounds = rounds
        round = 0
        cacheFilled = false
        loaded = false

        loadNextRound()
    }

    fun loadNextRound() {
        // This releases the timeout, the ad, the handler and the container; once handler is null,
        // any later postDelayed does nothing.
        if (round >= totalRounds) {
            Log.d(TAG, "所有 $totalRounds 次开屏任务已完成")
            timeoutTask?.let { handler?.removeCallbacks(it) }
            timeoutTask = null
            splashAd?.mediationManager?.destroy()
            splashAd = null
            handler = null
            container = null
            return
        }

        round++
        Log.d(TAG, "开始第 $round / $totalRounds 次开屏请求")

        adResponded = false
        // The previous round's timeout is cancelled before a new one is posted, so only one is
        // pending at a time.
        timeoutTask?.let { handler?.removeCallbacks(it) }
        timeoutTask = DispatchRunnable(this, 14)
        handler?.postDelayed(timeoutTask!!, 5000)
        val adNative =
            TTAdSdk.getAdManager().createAdNative(activity)

        val rawWidth = activity.resources.configuration.screenWidthDp.toFloat()
        val screenWidthPx =
            activity.applicationContext.resources.displayMetrics.widthPixels
        val screenHeightPx =
            activity.applicationContext.resources.displayMetrics.heightPixels.toFloat()
        val statusBarId = activity.applicationContext.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        // The status bar height is added back to the display height; for example, 2340 px plus an
        // 80 px bar gives 2420 px.
        val totalHeightPx = (screenHeightPx + (if (statusBarId > 0)
            activity.applicationContext.resources.getDimensionPixelSize(statusBarId).toFloat()
        else 0f)).toInt()
        // Converts to dp, rounded to the nearest whole number: 2420 / 2.75 = 880, plus 0.5 gives
        // 880.5, truncated to 880. A non-positive density counts as 1, so there is no division by
        // zero.
        val screenHeightDp = (totalHeightPx / (activity
            .resources.displayMetrics.density
            .takeIf { it > 0 } ?: 1f) + 0.5f).toInt().toFloat()


        // Only the first configured splash show id is used; a missing entry becomes "-1", which
        // ends the request with onError instead of a load.
        val codeId = AdContext.splashShowIds.getOrNull(0) ?: "-1"
        if (codeId == "-1") {
            Log.e("qin", "开屏广告位错误，请检查")
            adListener?.onError("开屏广告位错误，请检查")
            return
        }
        mAdUnitId = codeId

        adNative.loadSplashAd(
            AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(rawWidth, screenHeightDp)
                .setImageAcceptedSize(screenWidthPx, totalHeightPx).build(),
            SplashLoadListener(controller = this, codeId = codeId),
            timeoutMs.toInt()
        )
    }
}
