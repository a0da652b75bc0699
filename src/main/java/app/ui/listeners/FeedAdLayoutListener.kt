/*
 * A global-layout listener waits for a dialog's layout, then creates a feed ad manager sized to
 * the ad container's measured width and starts loading. It unregisters itself first, so it runs
 * once per registration. Kind 0 serves FunctionGuideDialog and any other kind serves
 * AgreementDialog. After loading starts, each path registers a DelayedLayoutListener on the
 * container as the next step.
 */
package app.ui.listeners

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import app.ui.layout.DelayedLayoutListener
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.hnyyac.ad.mds.utils.AppConfig

class FeedAdLayoutListener(
    val source: DialogHost,
    val view: View,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            // Removal comes first, so the layout passes that the ad causes later do not run this
            // block again.
            0 -> { val feedView = view.also { it.viewTreeObserver.removeOnGlobalLayoutListener(this) };
                Log.e("FunctionGuideDialog", "Dialog宽度: " + feedView.width); val dialog = source as FunctionGuideDialog;

                // Without a host activity nothing is loaded, and the case is only logged.
                val context = dialog.hostActivity
                if (context != null) {
                    Log.e("qin", "ismonitor" + AppConfig.getInstance().getString("isMonitor"))
                    // Both outcomes of this check create the same manager with the same arguments.
                    if (AppConfig.getInstance().getString("isMonitor") == "0" && AppConfig.getInstance().getString("isWait_ISMONITOR") == "1") {
                        dialog.feedAdManager = NewGroMoreFeedAdManager(context, dialog.feedContainer, 10)
                    } else {
                        dialog.feedAdManager = NewGroMoreFeedAdManager(context, dialog.feedContainer, 10)
                    }
                    val adContainer = dialog.feedContainer

                    // The width is read after layout has run; before layout it would be 0.
                    val containerWidth = adContainer.width

                    // The height stays 350 whatever the width, so a 720-wide container asks for
                    // 720 by 350.
                    val adHeight =  350
                    dialog.feedAdManager.setFeedAdWidth(containerWidth, adHeight)
                    // 调用加载广告
                    dialog.feedAdManager.loadAd()
                    adContainer.viewTreeObserver.addOnGlobalLayoutListener(DelayedLayoutListener(dialog, 1))
                } else {
                    Log.e("FunctionGuideDialog", "必须使用 Activity 的 Context")
                } }
            else -> { val feedView = view.also { it.viewTreeObserver.removeOnGlobalLayoutListener(this) };
                // The agreement path needs its host context to be an Activity, because the manager
                // is built from that cast.
                Log.e("FunctionGuideDialog", "Dialog宽度: " + feedView.width); val dialog = source as AgreementDialog; if (dialog.hostContext is Activity) {
                    Log.e("qin", "ismonitor" + AppConfig.getInstance().getString("isMonitor"))
                    // When isMonitor is "0" and isWait_ISMONITOR is "1", no manager is created and
                    // nothing is loaded.
                    if (AppConfig.getInstance().getString("isMonitor") == "0" && AppConfig.getInstance().getString("isWait_ISMONITOR") == "1") {
                        // 监测模式下不加载信息流广告
                    } else {
                        dialog.feedAdManager = NewGroMoreFeedAdManager(dialog.hostContext as Activity, dialog.feedContainer, 11)
                        val adContainer = dialog.feedContainer
                        val containerWidth = adContainer.width
                        val adHeight =  350
                        dialog.feedAdManager.setFeedAdWidth(containerWidth, adHeight)
                        // 调用加载广告
                        dialog.feedAdManager.loadAd()
                        // This path registers the delayed listener with kind 2, while the guide
                        // dialog path uses 1.
                        adContainer.viewTreeObserver.addOnGlobalLayoutListener(DelayedLayoutListener(dialog, 2))
                    }
                } else {
                    Log.e("FunctionGuideDialog", "必须使用 Activity 的 Context")
                } }
        }
    }
}
