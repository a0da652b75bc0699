package callbacks

import android.util.Log
import com.hlyj.http.base.tool.lib_hlyj_base.InitSdkCallback
import com.solvitec.dzmfkg.ui.activity.NewSplashActivity

/**
 * Start of the ad SDK on the splash: once it is up the splash ad runs two rounds in the content
 * layout; when it fails the splash goes straight to the main screen.
 */
class SdkInitCallback(val activity: NewSplashActivity) : InitSdkCallback {
    override fun onSuccess() {
        activity.splashAd.start(activity.getBinding().contentLayout, false, 2)
    }

    override fun onFailed(code: Int, msg: String) {
        Log.e("applog", "广告sdk初始化失败: $code $msg")
        NewSplashActivity.navigateToMainOnce(activity)
    }
}
