package usercallback

import android.util.Log
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.solvitec.dzmfkg.ui.activity.NewSplashActivity

/**
 * Answer of the user info update on the splash; the ad SDK starts afterwards whether or not the
 * update succeeded.
 */
class UserInfoCallback(
    val isWait: Boolean,
    val activity: NewSplashActivity
) : ApiCallback<BaseResult<String>> {
    override fun onSuccess(result: BaseResult<String>) {
        activity.initProductSdk("用户信息已更新")
    }

    override fun onFailure(errorMessage: String) {
        Log.e("applog", "更新用户信息失败: $errorMessage")
        activity.initProductSdk("用户信息更新失败")
    }

    override fun onFinish() {
    }
}
