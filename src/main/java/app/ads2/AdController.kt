/*
 * Turns slot settings into per-kind id lists and serves ads from the shared cache. loadAd returns
 * a LiveData at once. A background coroutine then takes the oldest cached ad of the requested type
 * under the cache lock, tags it with the position and posts it, or posts null. On a miss, only
 * reward video and interstitial types start a refill. The listener setters only store callbacks in
 * public fields.
 */
package app.ads2

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ads3.BannerListener
import app.ads3.FeedListener
import app.debug.DebugFlags
import app.player2.AdCacheHolder
import app.player2.AdFillTask
import com.hnyyac.ad.mds.ben.MyAdSlot
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.LinkedList

object AdController {
    var iAdViewListener: AdEventListener? = null
    var feedListener: FeedListener? = null
    var debug = false

    /**
     * Type codes 1 to 4 fill the splash, cp, video and feed lists. Slots with any other type or a
     * null slotId are dropped. Each call replaces all four lists, so an empty input clears them.
     */
    fun distributeShowIds(slots: List<MyAdSlot>) {
        AdContext.splashShowIds = slots.filter { it.type == 1 }
            .mapNotNull { it.slotId }
        AdContext.cpShowIds = slots.filter { it.type == 2 }
            .mapNotNull { it.slotId }
        AdContext.videoShowIds = slots.filter { it.type == 3 }
            .mapNotNull { it.slotId }
        AdContext.feedShowIds = slots.filter { it.type == 4 }
            .mapNotNull { it.slotId }
    }

    fun loadAd(
        activity: Activity,
        position: Int,
        adType: AdType
    ): MutableLiveData<AdInstance?> {
        // Without setContext, the returned LiveData never gets a value, not even null.
        if (AdContext.context == null) {
            if (DebugFlags.enabled) {
                Log.e("KadControler", "KadControler未初始化，请先调用init()方法。")
            }
            return MutableLiveData()
        }
        Log.e("KadControler", "当前的位置是:$position")
        val result = MutableLiveData<AdInstance?>()
        if (DebugFlags.enabled) {
            Log.e("KadControler", "load 广告 >>>")
        }
        // The work runs on GlobalScope, so it is not bound to the activity's lifecycle, and the
        // caller sees the result only through postValue.
        GlobalScope.launch {
            if (DebugFlags.enabled) {
                Log.e("KadControler", "load 广告 >>>")
            }
            val cache = AdCacheHolder.cache
            var ad: AdInstance? = null
            // Locks the same object as AdContext.registerAd, so the find and remove cannot
            // interleave with an add.
            synchronized(cache) {
                if (DebugFlags.enabled) {
                    Log.e("KAD_ADS_CACHE", "ad cache 获取广告")
                }
                try {
                    // registerAd appends, so the first match in list order is the oldest
                    // registered ad of this type.
                    val found = (cache.primary as LinkedList<AdInstance>).find { it.adType == adType }
                    if (found != null) {
                        val removed = (cache.primary as LinkedList<AdInstance>).remove(found)
                        // The count is decremented whether or not remove reported success.
                        cache.decrementAdCount(found)
                        if (removed) {
                            if (DebugFlags.enabled) {
                                Log.e("KAD_ADS_CACHE", "ad cache 从缓存中删除成功")
                            }
                        } else {
                            if (DebugFlags.enabled) {
                                Log.e("KAD_ADS_CACHE", "ad cache 从缓存中删除报错")
                            }
                        }
                        ad = found
                        // Leaves only the synchronized block. The code below continues with ad
                        // set.
                        return@synchronized
                    }
                    if (DebugFlags.enabled) {
                        Log.e("KAD_ADS_CACHE", "没找找到匹配类型的广告")
                    }
                } catch (e: Throwable) {
                    if (DebugFlags.enabled) {
                        Log.e("KAD_ADS_CACHE", "ad cache 获取广告出错 1")
                    }
                    return@synchronized
                }
                // Reached only when no ad of the requested type was found.
                if (DebugFlags.enabled) {
                    Log.e("KAD_ADS_CACHE", "ad cache 获取广告出错 2")
                }
            }
            ad?.position = position
            val message = "load 广告, 结果: ${ad?.toString()}"
            if (DebugFlags.enabled) {
                Log.e("KadControler", message)
            }
            // Posted even when null, so observers get an explicit miss before any refill begins.
            result.postValue(ad)
            if (ad == null) {
                if (DebugFlags.enabled) {
                    Log.e("KadControler", "缓存为空，开始补充广告")
                }
                // Other ad types just receive null with no refill. Reward video starts an
                // AdFillTask coroutine, and interstitial calls AdCacheHolder.refill, both with the
                // same position.
                if (adType == AdType.reward_video) {
                    if (DebugFlags.enabled) {
                        Log.e("dev_CacheHelper", "缓存为 0 ，首次开始补充")
                    }
                    GlobalScope.launch(block = AdFillTask(position, null))
                }
                if (adType == AdType.interstitial) {
                    AdCacheHolder.refill(position)
                }
            }
        }
        return result
    }

    fun setBannerListener(listener: BannerListener?) = Unit

    fun setupBannerListener(listener: BannerListener) = Unit

    fun setupFeedListener(listener: FeedListener) {
        feedListener = listener
    }

    fun setupLoadListener(listener: AdEventListener) {
        iAdViewListener = listener
    }
}
