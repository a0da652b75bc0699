package app.player2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads2.AdContext
import app.ads2.AdInstance
import app.ads3.GromoreInterstitial
import app.ads3.RewardAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The ad cache: its primary is the list of loaded ads, its secondary the count per AdType. An ad
 * waits in PendingQueues.pending while it loads and enters the cache through AdContext.registerAd.
 */
object AdCacheHolder {
    @JvmField
    val cache = TaggedHolder(0)

    /** Loads one interstitial of the first interstitial slot into the cache. */
    fun refill(position: Int) {
        val showId = AdContext.cpShowIds.getOrNull(0) ?: return
        val activity = AdContext.context as? FragmentActivity ?: return
        val ad = GromoreInterstitial(activity, showId, position)
        ad.adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        ad.adSlot = AdSlot.Builder().setCodeId(showId).setOrientation(1).build()
        PendingQueues.pending.add(ad)
        ad.adNativeLoader?.loadFullScreenVideoAd(ad.adSlot, CacheLoadListener(ad))
    }

    /** The first fill, when the first splash ad has rendered (or failed). */
    fun onFirstFill(position: Int) = refill(position)

    /** Loads one rewarded video of the first rewarded slot into the cache. */
    fun fillRewardVideo(activity: Activity, position: Int) {
        val showId = AdContext.videoShowIds.getOrNull(0) ?: return
        val ad = RewardAd(activity, position, showId)
        PendingQueues.pending.add(ad)
        ad.adNativeLoader.loadRewardVideoAd(ad.adSlot, CacheLoadListener(ad))
    }
}

/** Puts a loaded ad into the cache; a failed one just leaves the pending queue. */
private class CacheLoadListener(private val ad: AdInstance) :
    TTAdNative.FullScreenVideoAdListener, TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String) {
        PendingQueues.pending.remove(ad)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        (this.ad as GromoreInterstitial).fullScreenAd = ad
        AdContext.registerAd(this.ad)
    }

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
        (ad as RewardAd).rewardVideoAd = ttRewardVideoAd
        AdContext.registerAd(ad)
    }

    override fun onRewardVideoCached() {}
    override fun onRewardVideoCached(rewardAd: TTRewardVideoAd) {}
}
