/*
 * Drives the ad-loading layer under Robolectric and checks what a screen would hear. setUp clears
 * the SDK fill flag, the global listener and the shared ad cache, then runs the app's SDK start so
 * the ads layer holds an activity and the config's slots. Each test calls a loader or
 * AdController, drains the main looper, and checks three things: the ordered events Events
 * records, the failures passed to the callback, or the cache list and per-type counts in
 * AdCacheHolder. The cache and counts are process-wide, so they must be reset before each test or
 * an earlier test's ads and counts leak into the next.
 */
package app.ads.loader

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads2.AdContext
import app.ads2.AdController
import app.ads2.AdEventListener
import app.ads2.AdInstance
import app.ads2.AdType
import app.ads3.GromoreInterstitial
import app.ads3.RewardAd
import app.common.PrefsCache
import app.player2.AdCacheHolder
import app.player2.PendingQueues
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hlyj.http.base.tool.lib_hlyj_base.InitSdkCallback
import com.hlyj.http.base.tool.lib_hlyj_base.ProductEnvConstance
import com.hnyyac.ad.mds.ben.AppRiskConfigBean
import com.hnyyac.ad.mds.ben.MyAdSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoaderHelperTest {

    /** Records every event a screen would see, in order. */
    private class Events : AdEventListener {
        /**
         * Names are appended in call order, so a test compares the whole sequence at once, for
         * example trigger, load, show, close for a filled interstitial.
         */
        val seen = mutableListOf<String>()
        override fun onAdShow(adView: AdInstance) { seen += "show" }
        override fun onAdClick(adView: AdInstance) { seen += "click" }
        override fun onAdClose(adView: AdInstance) { seen += "close" }
        override fun onSuccess(adView: AdInstance) { seen += "success" }
        override fun onError(msg: String?) { seen += "error" }
        override fun onSkipped() { seen += "skipped" }
        override fun onLoad(adView: AdInstance) { seen += "load" }
        override fun onTrigger(ad: AdInstance?) { seen += "trigger" }
        override fun onLoadError(ad: AdInstance) { seen += "loadError" }
    }

    private lateinit var activity: FragmentActivity
    private val events = Events()
    /**
     * Each AdLoadCallback failure appends its argument here; a no-fill appends null, so one failed
     * load reads as a one-element list holding null.
     */
    private val failures = mutableListOf<AdInstance?>()
    private val callback = AdLoadCallback { failures += it }

    /**
     * The cache exposes untyped containers; these casts let the tests clear and read them as the
     * ad list and the per-type counters.
     */
    @Suppress("UNCHECKED_CAST")
    private val cachedAds get() = AdCacheHolder.cache.primary as MutableList<AdInstance>

    @Suppress("UNCHECKED_CAST")
    private val counts get() = AdCacheHolder.cache.secondary as HashMap<AdType, Int>

    @Before
    fun setUp() {
        // The fill flag decides whether ad loads succeed; tests that need a no-fill turn it off
        // after setUp.
        TTAdSdk.fill = true
        AdController.iAdViewListener = null
        cachedAds.clear()
        // Zeroes each counter but keeps the keys already present, so counts[type] reads 0 again
        // rather than a count from an earlier test.
        counts.replaceAll { _, _ -> 0 }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app's own start: the SDK setup hands the activity and the config's slots to the ads layer.
        var started = false
        // Three slots, each a number with a show ID; rewardedAdFailureGivesAnInstance expects rv1
        // from this list back on a failed load.
        val config = AppRiskConfigBean(slots = listOf(MyAdSlot(2, "cp1"), MyAdSlot(3, "rv1"), MyAdSlot(5, "x")))
        ProductEnvConstance.initsdk(activity, config, object : InitSdkCallback {
            override fun onSuccess() { started = true }
            override fun onFailed(code: Int, msg: String) {}
        })
        // Holds only if initsdk calls onSuccess before it returns; a deferred callback would leave
        // started false here.
        assertTrue(started)
    }

    /**
     * Loads that complete off the main thread need real time as well as looper drains, so this
     * alternates an idle with a 10 ms sleep until done() is true or 5 seconds pass. On timeout it
     * returns silently and the following assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun interstitialLoadsShowsAndCloses() {
        AdLoaderHelper.loadInterstitial(activity, 3, events, callback)
        shadowOf(Looper.getMainLooper()).idle()
        // A filled interstitial reports trigger, load, show and close in that order, and the
        // callback sees no failure.
        assertEquals(listOf("trigger", "load", "show", "close"), events.seen)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun noFillReachesTheCallback() {
        TTAdSdk.fill = false
        AdLoaderHelper.loadInterstitial(activity, 3, events, callback)
        shadowOf(Looper.getMainLooper()).idle()
        // On no fill the listener hears trigger then error, and the callback gets exactly one
        // failure carrying a null ad.
        assertEquals(listOf("trigger", "error"), events.seen)
        assertEquals(listOf<AdInstance?>(null), failures)
    }

    @Test
    fun noSlotIdLoadsNothing() {
        // An empty show-ID list leaves no slot to load, so neither loader fires any event or
        // failure.
        AdController.distributeShowIds(emptyList())
        AdLoaderHelper.loadInterstitial(activity, 3, events, callback)
        AdLoaderHelper.loadRewardedVideo(activity, 5, events, callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.seen.isEmpty() && failures.isEmpty())
    }

    @Test
    fun appProcessZeroLoadsNothing() {
        // An app_process value of "0" stops both loaders before any event or failure.
        PrefsCache.getInstance().putString("app_process", "0")
        AdLoaderHelper.loadInterstitial(activity, 3, events, callback)
        AdLoaderHelper.loadRewardedVideo(activity, 5, events, callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.seen.isEmpty() && failures.isEmpty())
    }

    @Test
    fun monitorModeFailsAtOnce() {
        // With these two flags the rewarded loader fails through the callback before it returns,
        // with no looper drain needed, and the listener hears nothing.
        PrefsCache.getInstance().putString("isMonitor", "0")
        PrefsCache.getInstance().putString("isWait_ISMONITOR", "1")
        AdLoaderHelper.loadRewardedVideo(activity, 5, events, callback)
        assertEquals(listOf<AdInstance?>(null), failures)
        assertTrue(events.seen.isEmpty())
    }

    @Test
    fun rewardedVideoShowsOnLoad() {
        AdLoaderHelper.loadRewardedVideo(activity, 5, events, callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("trigger", "load", "show", "close"), events.seen)
    }

    @Test
    fun rewardedAdFailureGivesAnInstance() {
        TTAdSdk.fill = false
        var failedAd: AdInstance? = null
        // This loader's callback receives an AdInstance even on failure, with its show ID taken
        // from the slot list set in setUp.
        AdLoaderHelper.loadRewardedAd(activity, 90, events, object : adloader.AdLoadCallback {
            override fun onLoadSuccess(ad: AdInstance) {}
            override fun onLoadFailed(ad: AdInstance, code: Int, message: String) { failedAd = ad }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("rv1", failedAd!!.showId())
    }

    @Test
    fun loadAdHandsOutTheCachedAd() {
        // Filling the cache runs partly off the main thread, hence idleUntil rather than a single
        // idle.
        AdCacheHolder.fillRewardVideo(activity, 0)
        idleUntil { cachedAds.isNotEmpty() }
        val cached = cachedAds.single()
        // One cached rewarded ad sets that type's count to 1.
        assertEquals(1, counts[AdType.reward_video])

        val got = mutableListOf<AdInstance?>()
        // A cache hit hands out the same instance with its position set to the requested 7, and
        // removes it, so both the list and the count fall back to 0.
        AdController.loadAd(activity, 7, AdType.reward_video).observeForever { got += it }
        idleUntil { got.isNotEmpty() }
        assertSame(cached, got.single())
        assertEquals(7, cached.position)
        assertEquals(0, counts[AdType.reward_video])
        assertTrue(cachedAds.isEmpty())
    }

    @Test
    fun loadAdMissPostsNullAndRefills() {
        val got = mutableListOf<AdInstance?>()
        // A miss posts null to the observer at once and starts a refill, so each requested type
        // ends with one cached ad and a count of 1.
        AdController.loadAd(activity, 4, AdType.interstitial).observeForever { got += it }
        AdController.loadAd(activity, 5, AdType.reward_video).observeForever { got += it }
        idleUntil { cachedAds.size == 2 }
        assertEquals(listOf<AdInstance?>(null, null), got)
        assertEquals(setOf(AdType.interstitial, AdType.reward_video), cachedAds.map { it.adType }.toSet())
        assertEquals(1, counts[AdType.interstitial])
        assertEquals(1, counts[AdType.reward_video])
    }

    @Test
    fun registerAdCountsPerTypeAndListsTheCache() {
        val first = RewardAd(activity, 0, "rv1")
        val second = RewardAd(activity, 0, "rv2")
        // The first ad is put in the pending queue so the last assertion can show that registering
        // it takes it out.
        PendingQueues.pending.add(first)
        AdContext.registerAd(first)
        AdContext.registerAd(GromoreInterstitial(activity, "cp1", 0))
        AdContext.registerAd(second)
        assertEquals(2, counts[AdType.reward_video])
        assertEquals(1, counts[AdType.interstitial])
        // Each registered ad gets a string naming every ad registered so far, each show ID with a
        // prefix and a trailing comma, in registration order; the two rewarded ads end up holding
        // the same text.
        assertEquals("gromore-rv1,gromore-cp1,gromore-rv2,", first.ecpmAdnShowIdListStr)
        assertEquals(first.ecpmAdnShowIdListStr, second.ecpmAdnShowIdListStr)
        assertTrue(!PendingQueues.pending.contains(first))
    }
}
