// Stand-in for the maker's backend API (com.ok.common.api.GlobalApi): answers from assets/backend.json, no network.
package com.ok.common.api

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.bean.GetadswitchResultBean
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.hnyyac.ad.mds.ben.AppRiskConfigBean

/**
 * The backend. Each answer is computed from the call's input and the data file backend.json in
 * the app's assets, and reaches the callback on the main thread (onSuccess or onFailure, then
 * onFinish). While [failing] is true every answering call fails, as when the backend is down.
 * These switches are static: a test that sets them sets them back.
 */
object GlobalApi {
    /** When true, every call with a callback answers onFailure. */
    @JvmStatic
    var failing = false

    /** Every payload given to sendLog, oldest first. */
    @JvmStatic
    val sentLogs: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList<Any>())

    private val mainHandler = Handler(Looper.getMainLooper())

    private class Backend(
        val adswitch: GetadswitchResultBean = GetadswitchResultBean(),
        val risk: AppRiskConfigBean = AppRiskConfigBean(),
        val songs: List<MusicListBean> = emptyList()
    )

    private fun backend(): Backend =
        BaseApplication.getInstance().assets.open("backend.json").bufferedReader().use {
            HttpHelper_logSend.gson.fromJson(it, Backend::class.java)
        }

    /** Computes the answer on the caller's thread and hands it to the callback on the main thread. */
    private fun <T> answer(callback: ApiCallback<BaseResult<T>>, compute: () -> T) {
        val result: Result<T> = if (failing) {
            Result.failure(IllegalStateException("服务器连接失败"))
        } else {
            runCatching(compute)
        }
        mainHandler.post {
            result.fold(
                { callback.onSuccess(BaseResult(200, "success", it)) },
                { callback.onFailure(it.message ?: it.toString()) }
            )
            callback.onFinish()
        }
    }

    @JvmStatic
    fun getAppRiskConfig(callback: ApiCallback<BaseResult<AppRiskConfigBean>>) {
        answer(callback) { backend().risk }
    }

    @JvmStatic
    fun getadswitch(callback: ApiCallback<BaseResult<GetadswitchResultBean>>) {
        answer(callback) { backend().adswitch }
    }

    /**
     * Registers this device with the backend: its hardware info is stored under "hardwareinfo"
     * and answered.
     */
    @JvmStatic
    fun updateUserInfo(context: Context, callback: ApiCallback<BaseResult<String>>) {
        answer(callback) {
            val info = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE} ${context.packageName}"
            BaseModuleSpUtils.getInstance().putString("hardwareinfo", info)
            info
        }
    }

    /**
     * The songs whose name, author or category contains any of the comma-separated keywords.
     */
    @JvmStatic
    fun getMusicList(keyword: String, callback: ApiCallback<BaseResult<List<MusicListBean>>>) {
        answer(callback) {
            val words = keyword.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            backend().songs.filter { song ->
                words.any { it in song.name || it in song.author || it in song.category }
            }
        }
    }

    /** Keeps the payload in [sentLogs]; logs need no answer. */
    @JvmStatic
    fun sendLog(payload: Any) {
        sentLogs.add(payload)
    }
}
