// Stand-in for the Pangle/CSJ ad SDK's loader: answers on the main thread with a blank ad, or no fill.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class TTAdNative(private val context: Context) {

    interface CSJSplashAdListener {
        fun onSplashLoadSuccess(ad: CSJSplashAd?)
        fun onSplashLoadFail(error: CSJAdError)
        fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd)
        fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError)
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)
    }

    interface RewardVideoAdListener {
        fun onError(code: Int, message: String)
        fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd)
        fun onRewardVideoCached()
        fun onRewardVideoCached(rewardAd: TTRewardVideoAd)
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The timeout is ignored: the answer is posted at once, and load and render success come back
     * to back, while the real SDK fails a load that runs past the timeout.
     */
    fun loadSplashAd(slot: AdSlot, listener: CSJSplashAdListener, timeout: Int) {
        handler.post {
            if (!TTAdSdk.fill) {
                listener.onSplashLoadFail(CSJAdError(NO_FILL, NO_FILL_MSG))
            } else {
                val ad = CSJSplashAd(context, slot.codeId)
                listener.onSplashLoadSuccess(ad)
                listener.onSplashRenderSuccess(ad)
            }
        }
    }

    fun loadFullScreenVideoAd(slot: AdSlot?, listener: FullScreenVideoAdListener) {
        handler.post {
            if (!TTAdSdk.fill) {
                listener.onError(NO_FILL, NO_FILL_MSG)
            } else {
                listener.onFullScreenVideoAdLoad(TTFullScreenVideoAd(slot?.codeId))
            }
        }
    }

    fun loadRewardVideoAd(slot: AdSlot?, listener: RewardVideoAdListener) {
        handler.post {
            if (!TTAdSdk.fill) {
                listener.onError(NO_FILL, NO_FILL_MSG)
            } else {
                val ad = TTRewardVideoAd(slot?.codeId)
                listener.onRewardVideoAdLoad(ad)
                listener.onRewardVideoCached()
                listener.onRewardVideoCached(ad)
            }
        }
    }

    companion object {
        const val NO_FILL = 20001
        const val NO_FILL_MSG = "no fill"
    }
}
