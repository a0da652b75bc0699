/*
 * Runs startup behind a looping Lottie animation: it asks GlobalApi for the app risk configuration
 * and prepares a SplashController for the splash ad. loadLocalFallbackConfig builds riskConfig
 * from two asset files and a fixed list of three apps, then requests the ad switch.
 * handleAdSwitchResult either goes through initSdkWithOaid or starts the SDK directly, recording
 * app_process as 1 for the direct start and 2 for a start with a stored OAID. navigateToMainOnce
 * opens MainActivity at most once, reportSplashShow logs a shown splash ad, and onDestroy releases
 * what the controller holds.
 */
package com.solvitec.dzmfkg.ui.activity

import seq.SequenceStore
import logpayload.LogPayloads
import callbacks.SplashCallback
import callbacks.SdkInitCallback
import app.common.PrefsCache
import android.content.Intent
import android.util.Log
import com.airbnb.lottie.LottieDrawable
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.databinding.ActivitySplashBinding
import com.solvitec.dzmfkg.viewmodel.SplashViewMoel
import com.hlyj.http.base.tool.lib_hlyj_base.ProductEnvConstance
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.bean.GetadswitchResultBean
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.hlyj.http.base.tool.lib_hlyj_base.utils.DeviceModeUtil
import com.hnyyac.ad.mds.ben.AdIds
import com.hnyyac.ad.mds.ben.AppRiskConfigBean
import com.hnyyac.ad.mds.ben.DictItem
import com.hnyyac.ad.mds.ben.MyAdSlot
import com.ok.common.api.GlobalApi
import com.ok.common.api.HttpHelper_logSend
import app.ads3.SplashController
import usercallback.UserInfoCallback

class NewSplashActivity : BaseVMActivity<SplashViewMoel, ActivitySplashBinding>() {
    lateinit var splashAd: SplashController
    /**
     * Set by the first navigateToMainOnce call; any later call returns at once.
     */
    private var jumpedToMain = false
    /**
     * While this is null, both SDK start paths use a placeholder config that has only an app id
     * and empty lists.
     */
    var riskConfig: AppRiskConfigBean? = null

    override fun initData() {
        getBinding().lottieView.setRepeatCount(LottieDrawable.INFINITE)
        getBinding().lottieView.playAnimation()

        GlobalApi.getAppRiskConfig(SplashCallback(this, 0))
    }

    override fun initView() {
        PrefsCache.getInstance().getBoolean("is_agreement")

        // 创建 splashAd 实例
        splashAd = SplashController(
            this,
            SplashCallback(this, 2)
        )


    }

    fun setAgreeMent(agreeMent: Boolean) {
    }


    fun initProductSdk(reason: String) {
        val config = riskConfig ?: AppRiskConfigBean("YOUR_APP_ID", emptyList(), emptyList(), emptyList(), emptyList())
        PrefsCache.getInstance().putString("app_process", "1")
        ProductEnvConstance.initsdk(this, config, SdkInitCallback(this))

    }

    fun handleAdSwitchResult(result: BaseResult<GetadswitchResultBean>) {
        val switchData = result.data
        // Only the exact string 1 takes the OAID path. Null data or any other value starts the SDK
        // directly.
        if (switchData?.isWait == "1") {
            initSdkWithOaid(true)
        } else {
            initProductSdk("直接流程")
        }
    }

    /**
     * Slot types follow the JSON lists in order: 1 for kaiping, 2 for chapins, 3 for videos and 4
     * for banner. Example: kaiping [a, b] and banner [c] give (1,a), (1,b), (4,c). A missing ids
     * object or list adds nothing. A missing file or bad JSON is logged, and the slots added
     * before the failure are returned, possibly none.
     */
    fun readAdSlotsFromAssets(fileName: String): ArrayList<MyAdSlot> {
        val slots = ArrayList<MyAdSlot>()
        try {
            assets.open(fileName).bufferedReader().use { reader ->
                val adIds = HttpHelper_logSend.gson.fromJson(reader.readText(), AdIds::class.java)
                adIds.ids?.let { ids ->
                    ids.kaiping?.forEach { slots.add(MyAdSlot(1, it)) }
                    ids.chapins?.forEach { slots.add(MyAdSlot(2, it)) }
                    ids.videos?.forEach { slots.add(MyAdSlot(3, it)) }
                    ids.banner?.forEach { slots.add(MyAdSlot(4, it)) }
                }
            }
        } catch (e: Exception) {
            Log.e("applog", "解析 $fileName 失败: ${e.message}")
        }
        return slots
    }

    override fun onDestroy() {
        // 释放开屏广告持有的回调、Handler 与广告对象
        val splash = splashAd
        // The pending timeout task is removed before the handler reference is cleared, because
        // once the handler is null nothing could cancel it.
        val timeoutRunnable = splash.timeoutTask
        if (timeoutRunnable != null) {
            splash.handler?.removeCallbacks(timeoutRunnable)
        }
        splash.timeoutTask = null
        // The mediation manager is destroyed while splashAd is still referenced. After that, the
        // controller's ad, handler and listener fields are dropped.
        splash.splashAd?.mediationManager?.destroy()
        splash.splashAd = null
        splash.handler = null
        splash.adListener = null
        getBinding().lottieView.cancelAnimation()
        super.onDestroy()
    }

    fun initSdkWithOaid(isWait: Boolean) {
        val oaid = BaseModuleSpUtils.getInstance().getString("oaid")
        // The stored OAID is used only on the wait path and only when it is non-empty. Otherwise
        // updateUserInfo runs with a UserInfoCallback that carries isWait.
        if (oaid.isNotEmpty() && isWait) {
            val config = riskConfig ?: AppRiskConfigBean("YOUR_APP_ID", emptyList(), emptyList(), emptyList(), emptyList())
            PrefsCache.getInstance().putString("app_process", "2")
            ProductEnvConstance.initsdk(this, config, SdkInitCallback(this))
        } else {
            GlobalApi.updateUserInfo(this, UserInfoCallback(isWait, this))
        }
    }



    /**
     * Left empty so the back key does not leave the splash screen.
     */
    override fun onBackPressed() {
    }

    companion object {

        @JvmStatic
        fun loadLocalFallbackConfig(activity: NewSplashActivity) {
            Log.i("applog", "正在启动本地 JSON 兜底逻辑...")
            // Everything in try only feeds riskConfig. The finally block requests the ad switch
            // even if reading or packing throws, so startup goes on with riskConfig possibly still
            // null.
            try {
                // 1. 读取本地配置
                val slots = activity.readAdSlotsFromAssets("ad_config.json")
                val guiyinSlots = activity.readAdSlotsFromAssets("ad_config_guiyin.json")
                // 2. 准备风险配置基础信息
                val bundleIds = listOf(
                    DictItem("微信", "com.tencent.mm"),
                    DictItem("QQ", "com.tencent.mobileqq"),
                    DictItem("抖音", "com.ss.android.ugc.aweme")
                )
                val packageNames = bundleIds.map { it.dictValue }
                val installedPackages = DeviceModeUtil.getInstance().checkAppsInstalled(activity, packageNames)
                // Only the packages found installed are stored as whiteList, while the risk config
                // below keeps all three entries.
                BaseModuleSpUtils.getInstance().putStringList("whiteList", installedPackages)

                // 3. 封装最终结果
                activity.riskConfig = AppRiskConfigBean("YOUR_APP_ID", emptyList(), bundleIds, slots,guiyinSlots)
                Log.i("applog", "本地 JSON 兜底封装完成")
            } catch (e: Exception) {
                Log.e("applog", "本地兜底异常: ${e.message}")
            } finally {
                GlobalApi.getadswitch(SplashCallback(activity, 1))
            }
        }

        @JvmStatic
        fun navigateToMainOnce(activity: NewSplashActivity) {
            if (activity.jumpedToMain) return
            activity.jumpedToMain = true

            val intent = Intent(
                activity,
                MainActivity::class.java
            )
            intent.putExtra("from_splash", true)
            activity.startActivity(intent)
            activity.finish()
        }

        @JvmStatic
        fun reportSplashShow(
            activity: NewSplashActivity, type: String,
            ad: CSJSplashAd, adsourceid: String, ocode: Int
        ) {
            // placementid carries the caller's adsourceid argument. The adsourceid key holds the
            // slot id reported for the shown ad, next to its request id and eCPM. time is the send
            // time in milliseconds, as text.
            val params = mapOf(
                "type" to type,
                "seq" to SequenceStore.next(1, "seq"),
                "hardwareinfo" to BaseModuleSpUtils.getInstance().getString("hardwareinfo"),
                "adformat" to "splash",
                "placementid" to adsourceid,
                "adsourceid" to ad.mediationManager.showEcpm.slotId,//参数说明：实际广告源slot_id
                "ocode" to ocode,
                "showid" to ad.mediationManager.showEcpm.requestId,
                "ecpm" to ad.mediationManager.showEcpm.ecpm,
                "time" to System.currentTimeMillis().toString(),
            )
            GlobalApi.sendLog(LogPayloads.wrap(params))
        }
    }
}
