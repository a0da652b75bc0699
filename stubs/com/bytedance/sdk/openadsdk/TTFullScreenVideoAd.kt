// Stand-in for the Pangle/CSJ full-screen (interstitial) video ad: showing reports shown, then closed.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

class TTFullScreenVideoAd(codeId: String?) {

    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdClose()
    }

    val mediationManager = MediationBaseManager(codeId)
    private var listener: FullScreenVideoAdInteractionListener? = null

    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener?) {
        this.listener = listener
    }

    fun showFullScreenVideoAd(activity: Activity) {
        if (!mediationManager.isReady) return
        mediationManager.isReady = false
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            listener?.onAdShow()
            handler.post { listener?.onAdClose() }
        }
    }
}
