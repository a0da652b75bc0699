/*
 * Starts interstitial and rewarded ad loads after checking remote config switches, and reports
 * failures through AdLoadCallback. Each load first returns silently when app_process is "0", then
 * reports a null failure when isMonitor is "0" and isWait_ISMONITOR is "1". The direct loaders
 * take the first slot id from AdContext, build a GromoreInterstitial or RewardAd, attach an
 * AdListenerWrapper and fire onTrigger. They then start the SDK load, whose listener drives the
 * later events. The two adapter overloads bridge to adloader.AdLoadCallback by putting an unloaded
 * instance in place of a null failure.
 */
package app.ads.loader

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.ads2.AdContext
import app.ads2.AdController
import app.ads2.AdEventListener
import app.ads2.AdInstance
import app.ads2.AdType
import app.ads3.FullScreenVideoLoadListener
import app.ads3.GromoreInterstitial
import app.ads3.RewardAd
import app.ads3.RewardVideoListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.hnyyac.ad.mds.utils.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

object AdLoaderHelper {

    /**
     * 通用插屏广告加载方法
     */
    fun loadInterstitialWithRandomDelay(
        activity: Activity,
        containerId: Int,
        listener: AdEventListener?,
        callback: AdLoadCallback
    ) {
        // This path returns without calling callback, so a caller waiting for a result gets none.
        if (AppConfig.getInstance()
                .getString("app_process") == "0"
        ) {
            return
        }
        val isMonitor = AppConfig.getInstance().getString("isMonitor")
        val isWaitIsmonitor = AppConfig.getInstance().getString("isWait_ISMONITOR")
        if (isMonitor == "0" && isWaitIsmonitor == "1") {
            Log.e("qin", "触发拦截：当前为监控用户且场景要求拦截")
            callback.onAdLoadFailed(null)
            return
        }
        Log.e("qin", "开始加载插屏广告")
        // The upper bound of nextInt is exclusive, so the delay is 200 to 1000 ms inclusive.
        val randomDelay = Random.nextInt(200, 1001).toLong()
        // The main dispatcher keeps the later observeForever call on the main thread, where
        // LiveData requires it.
        CoroutineScope(Dispatchers.Main).launch {
            delay(randomDelay)
            // The first emission calls onLoad or reports a null failure; the observer then removes
            // itself, so it holds the activity no longer.
            val adData = AdController.loadAd(activity, containerId, AdType.interstitial)
            adData.observeForever(object : Observer<AdInstance?> {
                override fun onChanged(adView: AdInstance?) {
                    adData.removeObserver(this)
                    if (adView != null) {
                        // Success goes straight to listener, not through AdListenerWrapper, so
                        // callback is used only for the null case.
                        listener?.onLoad(adView)
                    } else {
                        callback.onAdLoadFailed(null)
                    }
                }
            })

        }
    }

    fun loadInterstitial(
        activity: FragmentActivity,
        containerId: Int,
        listener: AdEventListener?,
        callback: AdLoadCallback
    ) {
        if (AppConfig.getInstance()
                .getString("app_process") == "0"
        ) {
            return
        }
        val isMonitor = AppConfig.getInstance().getString("isMonitor")
        val isWaitIsmonitor = AppConfig.getInstance().getString("isWait_ISMONITOR")
        if (isMonitor == "0" && isWaitIsmonitor == "1") {
            Log.e("qin", "触发拦截：当前为监控用户且场景要求拦截")
            callback.onAdLoadFailed(null)
            return
        }
        // A missing first id becomes "-1", which the next check treats as no slot and returns from
        // without notifying callback.
        val spKey = AdContext.cpShowIds.getOrNull(0) ?: "-1"  //广告ID

        // 没有可用的广告ID时不加载
        if (spKey == "-1") {
            return
        }
        Log.e("qin", "开始加载插屏广告 (不缓存/直接实例: $spKey)")


        val instance = GromoreInterstitial(activity, spKey, containerId)
        //2设置广告行为的监听，通知用户侧
        instance.setOnShowingListener(AdListenerWrapper(listener, callback, 0))
        //3准备sdk构建参数，注意这里获取的adsdk是gromore的sdk
        instance.adNativeLoader =
            TTAdSdk.getAdManager().createAdNative(activity)
        // adNativeLoader and adSlot must both be set before loadFullScreenVideoAd below, which
        // reads them from the instance; the slot reuses spKey as its code id.
        instance.adSlot = AdSlot.Builder()
            .setCodeId(spKey)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true) //可选：对广告静音
                    .setVolume(0.7f) //可选：设置音量，范围 0～1
                    .setBidNotify(true) //是否允许上传价格。
                    .build()
            )
            .build()
        Log.i(
            "NewGromoreInterstitial",
            "开始加载插屏广告: $spKey"
        )
        // Both the global AdController listener and the wrapper see the instance before loading
        // starts, even if the load later fails.
        AdController.iAdViewListener?.onTrigger(instance)
        instance.showListener?.onTrigger(instance)
        //5调用加载方法，在sdk回调中处理广告的展示行为
        instance.adNativeLoader?.loadFullScreenVideoAd(
            instance.adSlot,
            FullScreenVideoLoadListener(instance)
        )


    }

    fun loadRewardedVideo(
        activity: Activity,
        containerId: Int,
        listener: AdEventListener?,
        callback: AdLoadCallback
    ) {
        if (AppConfig.getInstance()
                .getString("app_process") == "0"
        ) {
            return
        }
        val isMonitor = AppConfig.getInstance().getString("isMonitor")
        val isWaitIsmonitor = AppConfig.getInstance().getString("isWait_ISMONITOR")
        // Unlike the interstitial gate, this check is skipped when the activity's simple class
        // name is MainActivity, so that screen still loads.
        if (isMonitor == "0" && isWaitIsmonitor == "1"&& activity.javaClass.simpleName != "MainActivity" ) {
            callback.onAdLoadFailed(null)
            return
        }
        val spKey = AdContext.videoShowIds.getOrNull(0) ?: "-1" //广告ID

        // 没有可用的广告ID时不加载
        if (spKey == "-1") {
            return
        }
        Log.e("qin", "开始加载插屏广告 (不缓存/直接实例: $spKey)")


        // RewardAd supplies its own adNativeLoader and adSlot, which the interstitial path has to
        // set itself; variant 1 makes the wrapper log only error strings.
        val instance = RewardAd(activity, containerId, spKey)
//2设置广告行为的监听，通知用户侧
        instance.setOnShowingListener(AdListenerWrapper(listener, callback, 1))
        Log.i("qin", "开始拿视频广告")
        AdController.iAdViewListener?.onTrigger(instance)
        instance.showListener?.onTrigger(instance)
        //5调用加载方法，在sdk回调中处理广告的展示行为
        instance.adNativeLoader.loadRewardVideoAd(
            instance.adSlot, RewardVideoListener(
                instance
            )
        )


    }

    /** For callers with an adloader.AdLoadCallback: a load without an instance reports this slot's unloaded ad. */
    fun loadRewardedAd(activity: Activity, containerId: Int, listener: AdEventListener?, callback: adloader.AdLoadCallback) {
        // The placeholder is built on every call, with "-1" as its id when none is set up, and
        // failures report code -1 with a fixed message; silent returns leave callback uncalled.
        val unloaded = RewardAd(activity, containerId, AdContext.videoShowIds.getOrNull(0) ?: "-1")
        loadRewardedVideo(activity, containerId, listener) { callback.onLoadFailed(it ?: unloaded, -1, "广告加载失败") }
    }

    fun loadInterstitial(activity: FragmentActivity, containerId: Int, listener: AdEventListener?, callback: adloader.AdLoadCallback) {
        val unloaded = GromoreInterstitial(activity, AdContext.cpShowIds.getOrNull(0) ?: "-1", containerId)
        // A null failure instance is replaced by the placeholder; for example, the monitor gate's
        // onAdLoadFailed(null) becomes onLoadFailed(unloaded, -1, "广告加载失败").
        loadInterstitial(activity, containerId, listener, AdLoadCallback { callback.onLoadFailed(it ?: unloaded, -1, "广告加载失败") })
    }
}
