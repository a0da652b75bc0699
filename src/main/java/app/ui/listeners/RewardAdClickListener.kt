/*
 * Handles clicks on the function guide dialog's close controls. Both kinds dismiss the dialog
 * through its close handler, label the IndexFragment's process and then try to play a reward video
 * ad. Kind 0 requests the ad itself through AdController and routes failures to an
 * AdLoadFailureHandler with code 7. Any other kind hands the whole load to AdLoaderHelper with
 * code 9.
 */
package app.ui.listeners

import android.util.Log
import android.view.View
import app.ads.loader.AdLoaderHelper
import app.ads2.AdController
import app.ads2.AdInstance
import app.ads2.AdType
import app.lifecycle.ObserverAdapter
import app.ui.handlers.AdLoadFailureHandler
import com.solvitec.dzmfkg.ui.fragment.IndexFragment
import com.hnyyac.ad.mds.utils.AppConfig

class RewardAdClickListener(
    val source: FunctionGuideDialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> { val handler = source.closeHandler; (handler.dialog as FunctionGuideDialog).dismiss()
                val fragment = handler.fragment as IndexFragment
                fragment.setType_proces( "功能弹窗关闭广告")
                val activity = fragment.requireActivity()
                val adLoadHandler = AdLoadFailureHandler(fragment,7)

                // When app_process is "0", the click only dismisses the dialog and sets the label:
                // no ad is requested and no failure is reported.
                if(AppConfig.getInstance().getString("app_process")!="0"){

                    // In monitor mode outside MainActivity, the request is skipped and the failure
                    // path runs at once.
                    if (AppConfig.getInstance().getString("isMonitor") == "0" &&
                        AppConfig.getInstance().getString("isWait_ISMONITOR") == "1" &&
                        activity.javaClass.simpleName != "MainActivity") {
                        adLoadHandler.onAdLoadFailed(null)
                    } else {
                        Log.e("qin","开始加载视频广告")
                        val adLiveData = AdController.loadAd(
                            activity = activity,
                            position = 4,
                            adType = AdType.reward_video
                        )

                        // observeForever is not tied to a lifecycle, so the observer is not
                        // removed automatically.
                        adLiveData.observeForever(
                            ObserverAdapter<AdInstance?>(
                                { ad ->
                                    // A loaded ad is shown with the fragment listening; none
                                    // continues as a failure.
                                    if (ad != null) {
                                        ad.setOnShowingListener(fragment)
                                        ad.show(activity)
                                    } else {
                                        adLoadHandler.onAdLoadFailed(null)
                                    }
                                },
                                2
                            )
                        )
                    }
                }


            }
            else -> { val handler = source.closeHandler; (handler.dialog as FunctionGuideDialog).dismiss()
                val fragment = handler.fragment as IndexFragment
                fragment.setType_proces( "功能弹窗关闭广告")
                val activity = fragment.requireActivity()
                val adLoadHandler = AdLoadFailureHandler(fragment, 9)

                // This path uses position 5, while kind 0 requests position 4.
                AdLoaderHelper.loadRewardedVideo(activity,5,fragment,adLoadHandler)



            }
        }
    }
}
