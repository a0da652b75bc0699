// Stand-in for the Pangle/CSJ rewarded video ad: showing reports shown, then closed.
package com.bytedance.sdk.openadsdk

import android.app.Activity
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

    /**
     * The activity is ignored and no reward is ever reported.
     */
    fun showRewardVideoAd(activity: Activity) =
        mediationManager.showOnce({ listener?.onAdShow() }, { listener?.onAdClose() })
}
