// Stand-in for the Pangle/CSJ rewarded video ad: showing reports shown, then closed.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

class TTRewardVideoAd(codeId: String?) {

    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onAdClose()
    }

    val mediationManager = MediationBaseManager(codeId)
    private var listener: RewardAdInteractionListener? = null

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener?) {
        this.listener = listener
    }

    fun showRewardVideoAd(activity: Activity) {
        if (!mediationManager.isReady) return
        mediationManager.isReady = false
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            listener?.onAdShow()
            handler.post { listener?.onAdClose() }
        }
    }
}
