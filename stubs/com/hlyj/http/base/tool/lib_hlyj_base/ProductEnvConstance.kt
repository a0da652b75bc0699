// Stand-in for the maker's base library SDK setup: starts the ad SDK stand-in with the risk config's ad slots.
package com.hlyj.http.base.tool.lib_hlyj_base

import android.app.Activity
import app.ads2.AdContext
import app.ads2.AdController
import app.ads2.SdkInitCallback
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hnyyac.ad.mds.ben.AppRiskConfigBean

interface InitSdkCallback {
    fun onSuccess()
    fun onFailed(code: Int, msg: String)
}

object ProductEnvConstance {
    /** The ads layer gets the activity and the config's slots before the SDK reports its start. */
    @JvmStatic
    fun initsdk(activity: Activity, config: AppRiskConfigBean, callback: InitSdkCallback) {
        AdContext.setContext(activity)
        AdController.distributeShowIds(config.slots)
        TTAdSdk.start(SdkInitCallback(InitSdkForwarder(callback)))
    }
}

/** Hands the SDK's start result to the caller's callback. */
class InitSdkForwarder(private val callback: InitSdkCallback) {
    fun onSuccess() = callback.onSuccess()
    fun onFailed(code: Int, msg: String) = callback.onFailed(code, msg)
}
