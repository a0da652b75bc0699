/*
 * Reacts to two outcomes around the index screen: a privacy-consent answer and a failed ad load.
 * On consent it records agreement and, unless a stored flag is set, requests an interstitial after
 * a random delay; on refusal it finishes the host activity. On ad failure it branches on the step
 * fixed at construction: a guide dialog, direct navigation to the music list, a reload, or another
 * interstitial load. That load's failure goes to a new handler with step 6 or 8, and those steps
 * only reload, so the chain stops after one extra attempt.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import app.ads.loader.AdLoadCallback
import app.ads2.AdInstance
import app.ui.listeners.AdCallback
import app.ui.listeners.ConsentCallback
import app.ui.listeners.FunctionDialogCallback
import app.ui.listeners.FunctionGuideDialog
import app.common.PrefsCache
import app.ads.loader.AdLoaderHelper
import app.util.Navigator
import com.solvitec.dzmfkg.ui.activity.MusicListActivity
import com.solvitec.dzmfkg.ui.fragment.IndexFragment

/**
 * 广告加载失败回调，同时处理隐私同意结果
 *
 * @param flowStep 流程步骤编号 (0=显示功能引导弹窗, 1=金曲榜, 2=怀旧, 3=流行, 4/6/8=status为"1"时重新加载, 7=加载插屏后走6, 其余=加载插屏后走8)
 */
class AdLoadFailureHandler(
    private val fragment: IndexFragment,
    private val flowStep: Int
) : AdLoadCallback, ConsentCallback {

    // ConsentCallback 实现
    override fun onResult(agreed: Boolean) {
        if (agreed) {
            PrefsCache.getInstance().putBoolean("is_agreement", true)
            // A missing flag reads as false and lets the interstitial load; nothing in this class
            // ever sets the flag.
            if (!PrefsCache.getInstance().store.getBoolean("is_show_yinsi_chapin", false)) {
                fragment.setType_proces("特殊情况点击同意隐私的插屏")
                fragment.requireActivity().let {
                    AdLoaderHelper.loadInterstitialWithRandomDelay(
                        it, 10, fragment, AdCallback(26)
                    )
                }
            }
        } else {
            // With the fragment detached, activity is null and the refusal finishes nothing.
            fragment.activity?.finish()
        }
    }

    // AdLoadCallback 实现
    override fun onAdLoadFailed(adInstance: AdInstance?) {
        when (flowStep) {
            0 -> {
                // 插屏加载失败 → 显示功能引导弹窗
                Log.e("qin", "首页流程1插屏加载失败")
                // The guide dialog appears only when this check returns false and the fragment is
                // attached, since requireActivity throws on a detached fragment.
                if (!PrefsCache.getInstance().isAllowed("is_show_function_dialoh")) {
                    if (fragment.isAdded) {
                        var hostActivity = fragment.requireActivity()
                        var dialog = FunctionGuideDialog(hostActivity)
                        dialog.hostActivity = hostActivity

                        // Back and outside taps cannot close it, so it is dismissed only through
                        // the listener built with code 16.
                        dialog.setCancelable(false)
                        dialog.setOnGuideDialogListener(FunctionDialogCallback(16, dialog, fragment))
                        dialog.show()
                    }
                }
            }
            1 -> {
                // 热门跳转激励失败 → 直接进入列表
                val bundle = Bundle()
                bundle.putString("category", "金曲榜")
                // The rewarded video failed, so the list opens anyway rather than leaving the tap
                // without effect.
                Navigator.start(fragment, bundle, MusicListActivity::class.java)
            }
            2 -> {
                // 精选跳转激励失败 → 直接进入列表
                val bundle = Bundle()
                bundle.putString("category", "怀旧")
                Navigator.start(fragment, bundle, MusicListActivity::class.java)
            }
            3 -> {
                // 流行跳转激励失败 → 直接进入列表
                val bundle = Bundle()
                bundle.putString("category", "流行")
                Navigator.start(fragment, bundle, MusicListActivity::class.java)
            }
            // These steps never start another ad load, which ends the 7→6 and other→8 chains; with
            // any status other than "1" the failure is ignored.
            4, 6, 8 -> {
                // status 为 "1" 时重新加载
                if (fragment.status == "1") {
                    fragment.reloadAds()
                }
            }
            7 -> {
                // 加载功能弹窗插屏，失败时走步骤 6
                if (fragment.isAdded) {
                    fragment.setType_proces("功能弹窗插屏")
                    fragment.requireActivity().let {
                        // A second failure lands in step 6, which can at most reload, so loads
                        // cannot recurse without end.
                        AdLoaderHelper.loadInterstitial(it, 44, fragment, AdLoadFailureHandler(fragment, 6))
                    }
                }
            }
            else -> {
                // 其余步骤 → 加载功能弹窗插屏，失败时走步骤 8
                if (fragment.isAdded) {
                    fragment.setType_proces("功能弹窗插屏")
                    fragment.requireActivity().let {
                        // Any step not matched above, for example 5 or 9, retries once here and
                        // then falls into step 8.
                        AdLoaderHelper.loadInterstitial(it, 44, fragment, AdLoadFailureHandler(fragment, 8))
                    }
                }
            }
        }
    }
}
