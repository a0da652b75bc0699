/*
 * Adapts the TTAdSdk start-up callback to an InitSdkForwarder: logs each outcome, then passes the
 * failure code and message, or success, straight through.
 */
package app.ads2

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hlyj.http.base.tool.lib_hlyj_base.InitSdkForwarder

class SdkInitCallback(
    @JvmField val initCallback: InitSdkForwarder
) : TTAdSdk.Callback {

    override fun fail(code: Int, msg: String) {
        Log.i("dev", "广告sdk加载失败: $msg")
        initCallback.onFailed(code, msg)
    }

    override fun success() {
        Log.i("dev", "广告sdk加载成功")
        initCallback.onSuccess()
    }
}
