// Stand-in for the maker's ad module config: values read from the app's default MMKV store; also a load callback.
package com.hnyyac.ad.mds.utils

import android.app.Activity
import android.util.Log
import app.ads.loader.AdLoadCallback
import app.ads2.AdInstance
import com.tencent.mmkv.MMKV

class AppConfig(val activity: Activity?, val kind: Int) : AdLoadCallback {

    /** A missing key reads as "". */
    fun getString(key: String): String = MMKV.defaultMMKV().getString(key, "") ?: ""

    override fun onAdLoadFailed(adInstance: AdInstance?) {
        Log.e("AppConfig", "广告加载失败: kind=$kind, ad=$adInstance")
    }

    companion object {
        private val instance = AppConfig(null, 0)

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
