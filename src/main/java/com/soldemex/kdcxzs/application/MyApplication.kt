/*
 * Acts as the app's Application object. On process start it initialises the storage, dialog and
 * lifecycle libraries, counts sessions and connects PlayerManager; only in the main process does
 * it also register player callbacks, set the channel config and bind the player service. As the
 * channel provider, it reads the channel once from the installed APK: first from an entry in the
 * signing block's id-value map, then from the zip comment. The result is cached in ChannelHolder.
 * As an activity lifecycle listener, it shows and removes a safe dialog for activities whose class
 * name lies outside the app package.
 */
package com.soldemex.kdcxzs.application

import config.ChannelConfig
import config.ChannelSettings

import holder.ChannelHolder

import reader.ApkChannelReader

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle

import androidx.lifecycle.ProcessLifecycleOwner

import com.solvitec.dzmfkg.common.AppLifecycleTracker
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import com.hlyj.http.base.tool.lib_hlyj_base.listener.IChannelProvider
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.hlyj.http.base.tool.lib_hlyj_base.utils.SafeDialogUtils
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

import signature.SignatureBlockMissingException

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

import org.litepal.LitePal

import player.PlayerCallback
import player.PlayerManager

class MyApplication : BaseApplication(),Application.ActivityLifecycleCallbacks,PlayerCallback,IChannelProvider {

    val activityListeners = CopyOnWriteArrayList<Any>()

    /**
     * Returns the cached ChannelHolder value when it is non-null. Otherwise it reads the APK at
     * sourceDir, stores the result (even an empty one) in ChannelHolder, and returns a fixed
     * default name when the channel is empty.
     */
    override fun getChannelId(): String {
        val context: Context = BaseApplication.getInstance().applicationContext
        var channel: String? = ChannelHolder.channel
        // 渠道未缓存时从 APK 中读取
        if (channel == null) {
            var apkPath: String? = null
            try {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                apkPath = applicationInfo?.sourceDir
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            val destApk = File(apkPath)
            println("try to read channel info from apk : " + destApk.absolutePath)
            var channelByV2Def = ""
            // The signing-block path runs only when sourceDir names an existing regular file;
            // otherwise channelByV2Def stays "" and the zip comment is tried.
            if (destApk.exists() && destApk.isFile) {
                var channelByV2: ByteArray? = null
                if (destApk.exists() && destApk.isFile) {
                    var channelByteBuffer: ByteBuffer? = null
                    var channelV2: Map<*, *>? = null
                    if (destApk.exists() && destApk.isFile) {
                        try {
                            // Both caught exceptions leave channelV2 null, so the lookup below
                            // yields a null buffer and the signing-block channel becomes "".
                            val signingBlock = ApkChannelReader.readSigningBlock(destApk)
                            channelV2 = ApkChannelReader.parseIdValueMap(signingBlock)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: SignatureBlockMissingException) {
                            println("APK : " + destApk.absolutePath + " not have apk signature block")
                        }
                        println("getByteBufferValueById , destApk " + destApk.absolutePath + " IdValueMap = " + channelV2)
                    }
                    if (channelV2 != null) {
                        // 从 Map<Int, ByteBuffer> 中获取 id 对应的 ByteBuffer
                        channelByteBuffer = channelV2[-2012129793] as ByteBuffer?
                    }
                    println("getByteValueById , id = " + -2012129793 + " , value = " + channelByteBuffer)
                    channelByV2 = if (channelByteBuffer != null) {
                        // 处理偏移与范围
                        Arrays.copyOfRange(
                            channelByteBuffer.array(),
                            channelByteBuffer.arrayOffset() + channelByteBuffer.position(),
                            channelByteBuffer.arrayOffset() + channelByteBuffer.limit()
                        )
                    } else {
                        null
                    }
                }
                try {
                    // A null or empty array gives "". Otherwise the bytes are decoded as UTF-8,
                    // and every leading and trailing char at or below a space is trimmed, so "
                    // abc\n" becomes "abc".
                    channelByV2Def = channelByV2?.takeIf { it.isNotEmpty() }?.let {
                        String(it, Charsets.UTF_8)
                    }?.trim {
                        it <= ' '
                    } ?: ""
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            android.util.Log.i("ChannelReaderUtil", "getChannelByV2 , channel = $channelByV2Def")
            channel = channelByV2Def
            var resultByV1: String? = ""
            // 签名块未给出渠道（空串）时，从 APK 的 zip comment 中读取
            if (channel.isNullOrEmpty()) {
                var sourceDir: String? = null
                try {
                    val applicationInfo: ApplicationInfo? = context.applicationInfo
                    sourceDir = applicationInfo?.sourceDir
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                val destApk = File(sourceDir)
                try {
                    resultByV1 = ApkChannelReader.readZipComment(destApk)
                } catch (e: Exception) {
                    println("APK : " + destApk.absolutePath + " not have channel info from Zip Comment")
                }
                android.util.Log.i("ChannelReaderUtil", "getChannelByV1 , channel = $resultByV1")
                channel = resultByV1
            }

            // 赋值
            ChannelHolder.channel = channel
        }
        val channelId = ChannelHolder.channel!!
        // An empty channel from both sources falls back to the built-in default name.
        return if (channelId.isEmpty()) "vivo" else channelId
    }

    /**
     * This undoes the dialog shown in onActivityResumed. It applies only to activities whose class
     * name does not contain the app package name.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val packageName = activity.javaClass.name
        val applicationPackageName = BaseApplication.getInstance().packageName
        if(!packageName.contains(applicationPackageName)) {
            SafeDialogUtils.removeSafeDialog()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        val packageName = activity.javaClass.name
        val applicationPackageName = BaseApplication.getInstance().packageName
        if(!packageName.contains(applicationPackageName)) {
                // The privacy id comes from the base module's stored preferences and is passed
                // with the package name.
                val privacyId = BaseModuleSpUtils.getInstance().getString("privacyId")
            SafeDialogUtils.showSafeDialog(activity, privacyId,BaseApplication.getInstance().packageName)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * LitePal, DialogX and MMKV are initialised here, before any activity or service of this app
     * uses them.
     */
    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleTracker)
        DialogX.init(this);
        MMKV.initialize(this)
        // Counts process starts: with no stored value the first start stores 1, and each later
        // start adds one.
        BaseModuleSpUtils.getInstance().putInt("SESSIONID",BaseModuleSpUtils.getInstance().getInt("SESSIONID",0)+1)
        PlayerManager.application = this
        PlayerManager.callback = this

        // This reads back the application just assigned to PlayerManager, so the exception can
        // only fire if that assignment did not hold.
        val context = PlayerManager.application ?: throw NullPointerException("context is null")
        //判断当前进程是否为主进程
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // This is the main process when a running process has this pid and a name equal to the
        // package name. A null process list counts as not main.
        val isMainProcess = activityManager.runningAppProcesses?.any {
            it.pid == android.os.Process.myPid()
                    && context.packageName == it.processName
        } == true
        if(isMainProcess){
            PlayerManager.application!!.registerActivityLifecycleCallbacks(PlayerManager.activityLifecycleCallbacks)
            // An existing ChannelConfig context is kept; it is set only when still null.
            if (ChannelConfig.context == null) {
                ChannelConfig.context = PlayerManager.application
            }
            ChannelSettings.instance.setKEY_CACHE_SWITCH(PlayerManager.cacheSwitchKey)
            PlayerManager.serviceConnector = service.ServiceConnector(PlayerManager.application)
            // The handler is attached before bindService so that the connector has it when the
            // service binds.
            PlayerManager.serviceConnector!!.handler = service.ServiceHandler()
            PlayerManager.bindService()
        }

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }
}
