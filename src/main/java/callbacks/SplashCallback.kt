package callbacks

import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.bean.GetadswitchResultBean
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.hnyyac.ad.mds.ben.AppRiskConfigBean
import com.ok.common.api.GlobalApi
import com.solvitec.dzmfkg.ui.activity.NewSplashActivity

/**
 * The splash screen's callbacks. Kind 0 answers the risk config request, kind 1 the ad switch
 * request, kind 2 receives the splash ad events of SplashController.
 */
class SplashCallback(
    val activity: NewSplashActivity,
    val kind: Int
) : ApiCallback<BaseResult<*>>, app.ads3.SplashCallback {

    override fun onSuccess(result: BaseResult<*>) {
        when (kind) {
            0 -> {
                activity.riskConfig = result.data as AppRiskConfigBean?
                GlobalApi.getadswitch(SplashCallback(activity, 1))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                activity.handleAdSwitchResult(result as BaseResult<GetadswitchResultBean>)
            }
        }
    }

    /**
     * A failed risk config falls back to the slots in assets; a failed ad switch initialises the
     * SDK directly.
     */
    override fun onFailure(errorMessage: String) {
        Log.e("applog", "请求失败: $errorMessage")
        when (kind) {
            0 -> NewSplashActivity.loadLocalFallbackConfig(activity)
            else -> activity.initProductSdk("开关请求失败")
        }
    }

    override fun onFinish() {
    }

    override fun goMain() {
        NewSplashActivity.navigateToMainOnce(activity)
    }

    /**
     * Only logs: SplashController moves on to the next round or to goMain by itself, after a
     * failed load at once and after a missing slot id at its timeout.
     */
    override fun onError(message: String) {
        Log.e("applog", "开屏广告错误: $message")
    }

    override fun onAdClick(ad: CSJSplashAd, codeId: String) {
    }

    override fun onAdClose(ad: CSJSplashAd, codeId: String) {
    }

    override fun onAdShow(ad: CSJSplashAd, codeId: String) {
        NewSplashActivity.reportSplashShow(activity, "show", ad, codeId, 0)
    }

    override fun onAdLoaded(ad: CSJSplashAd, codeId: String) {
    }
}
