// Stand-in for the Pangle/CSJ full-screen (interstitial) video ad: showing reports shown, then closed.
package com.bytedance.sdk.openadsdk

import android.app.Activity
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

    /**
     * Ignores the activity; the real ad plays in a full-screen page of its own.
     */
    fun showFullScreenVideoAd(activity: Activity) =
        mediationManager.showOnce({ listener?.onAdShow() }, { listener?.onAdClose() })
}
