// Stand-in for the Pangle/CSJ splash ad: a blank view that reports shown when attached, closed after a countdown.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

class CSJSplashAd(context: Context, codeId: String?) {

    interface SplashAdListener {
        fun onSplashAdShow(ad: CSJSplashAd)
        /**
         * Nothing in this stub ever calls onSplashAdClick, unlike the real ad, which reports a
         * user's click; the close always comes as the countdown ending.
         */
        fun onSplashAdClick(ad: CSJSplashAd)
        fun onSplashAdClose(ad: CSJSplashAd, closeType: Int)
    }

    val mediationManager = MediationBaseManager(codeId)
    private var listener: SplashAdListener? = null

    fun setSplashAdListener(listener: SplashAdListener?) {
        this.listener = listener
    }

    val splashView: View = FrameLayout(context).apply {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!mediationManager.isReady) return
                mediationManager.isReady = false
                listener?.onSplashAdShow(this@CSJSplashAd)
                Handler(Looper.getMainLooper()).postDelayed({
                    listener?.onSplashAdClose(this@CSJSplashAd, CLOSE_COUNTDOWN_OVER)
                }, COUNTDOWN_MS)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    companion object {
        const val COUNTDOWN_MS = 3000L
        const val CLOSE_COUNTDOWN_OVER = 2
    }
}
