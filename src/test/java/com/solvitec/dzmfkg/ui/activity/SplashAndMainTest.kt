/*
 * Robolectric tests for the splash and main screens that advance the main looper by set times, so
 * timers and ad callbacks fire. Splash tests check three things. Exactly one MainActivity start
 * follows, with or without ad fill. Shown splash ads are logged with consecutive sequence numbers.
 * Ad slot lists come from the bundled asset when the backend fails. Main-screen tests cover the
 * three bottom tabs, the bound music service, the once-per-tab interstitial and the double-back
 * exit. Logs are cleared before each test, and the failure switch, fill switch and ad listener are
 * restored after it.
 */
package com.solvitec.dzmfkg.ui.activity

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.ads2.AdContext
import app.ads2.AdController
import app.ads2.AdEventListener
import app.ads2.AdInstance
import app.common.PrefsCache
import callbacks.MusicServiceConnection
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.JsonParser
import com.hnyyac.ad.mds.ben.AdIds
import com.hnyyac.ad.mds.ben.MyAdSlot
import com.ok.common.api.GlobalApi
import com.ok.common.api.HttpHelper_logSend
import com.solvitec.dzmfkg.R
import com.solvitec.dzmfkg.ui.fragment.WorksFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAndMainTest {

    /** Counts the interstitial loads asked for at one ad position and their closes. */
    private class PositionCounter(val position: Int) : AdEventListener {
        var triggers = 0
        var closes = 0
        /**
         * ad is nullable here, so a trigger without an ad gives null, which never equals the
         * watched position and is not counted.
         */
        override fun onTrigger(ad: AdInstance?) { if (ad?.position == position) triggers++ }
        override fun onAdClose(adView: AdInstance) { if (adView.position == position) closes++ }
        override fun onAdShow(adView: AdInstance) {}
        override fun onAdClick(adView: AdInstance) {}
        override fun onSuccess(adView: AdInstance) {}
        override fun onError(msg: String?) {}
        override fun onSkipped() {}
        override fun onLoad(adView: AdInstance) {}
        override fun onLoadError(ad: AdInstance) {}
    }

    @Before
    fun clearLogs() {
        // The log list is shared state, so each test's counts see only its own reports.
        GlobalApi.sentLogs.clear()
    }

    @After
    fun restore() {
        // Puts back the failure, fill and listener settings that individual tests change.
        GlobalApi.failing = false
        TTAdSdk.fill = true
        AdController.iAdViewListener = null
    }

    /**
     * Moves the main looper clock forward by the given time and runs every task that falls due in
     * that window.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun splashWithFill_showsAdsReportsThemAndOpensMainOnce() {
        val splash = Robolectric.buildActivity(NewSplashActivity::class.java).setup().get()
        // The animation shows at once, and back is ignored while the splash runs.
        assertTrue(splash.findViewById<View>(R.id.lottie_view)!!.isShown)
        splash.onBackPressed()
        assertFalse(splash.isFinishing)

        // Fifteen seconds covers both splash ad rounds and the hand-off to the main screen.
        idleFor(15_000)

        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("from_splash", false))
        // Only one MainActivity start may occur, however many ad callbacks and timers completed.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)

        // Two rounds, two shown splash ads, each reported with the next sequence number.
        val reports = GlobalApi.sentLogs.map { JsonParser.parseString(it as String).asJsonObject }
        assertEquals(2, reports.size)
        for (report in reports) {
            assertEquals("splash", report["adformat"].asString)
            assertEquals("show", report["type"].asString)
        }
        // Example: if the first report carries seq 5, the second must carry 6.
        assertEquals(reports[0]["seq"].asInt + 1, reports[1]["seq"].asInt)
    }

    @Test
    fun splashWithoutFill_stillOpensMain() {
        // Without fill no splash ad shows and so no log is sent, yet the main screen still opens
        // exactly once.
        TTAdSdk.fill = false
        val splash = Robolectric.buildActivity(NewSplashActivity::class.java).setup().get()

        idleFor(15_000)

        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
        assertTrue(GlobalApi.sentLogs.isEmpty())
    }

    @Test
    fun riskConfigFailure_takesSlotsFromAssets() {
        // With the backend failing, the ad slot lists must come from the bundled ad_config.json.
        GlobalApi.failing = true
        Robolectric.buildActivity(NewSplashActivity::class.java).setup()
        idleFor(100)

        val assetIds = RuntimeEnvironment.getApplication().assets.open("ad_config.json").bufferedReader().use {
            HttpHelper_logSend.gson.fromJson(it, AdIds::class.java)
        }.ids!!
        // The non-empty check keeps the equality below from passing on two empty lists.
        assertTrue(assetIds.kaiping!!.isNotEmpty())
        assertEquals(assetIds.kaiping, AdContext.splashShowIds)
        assertEquals(assetIds.chapins, AdContext.cpShowIds)
    }

    @Test
    fun mainScreen_threeTabsShowTheirPagesAndServiceIsBound() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(100)
        val nav = main.getBinding().bottomNavigationView
        assertEquals(listOf("首页", "作品", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // The first tab is selected at start.
        assertEquals(0, main.getBinding().viewPager.currentItem)

        // Clicking the works item must move the pager to page 1 and resume WorksFragment.
        nav.findViewById<View>(R.id.nav_works)!!.performClick()
        idleFor(100)
        assertEquals(1, main.getBinding().viewPager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is WorksFragment && it.isResumed })

        // Opening the main screen binds a MusicServiceConnection on the application.
        assertTrue(shadowOf(main.application).boundServiceConnections.any { it is MusicServiceConnection })
    }

    @Test
    fun firstChoiceOfATab_showsOneInterstitialAndRecordsTheTab() {
        // One interstitial slot is configured, and the counter watches ad position 23.
        AdController.distributeShowIds(listOf(MyAdSlot(2, "cp-test")))
        val counter = PositionCounter(23)
        AdController.setupLoadListener(counter)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(100)
        val works = main.getBinding().bottomNavigationView.findViewById<View>(R.id.nav_works)!!

        // The first choice of the tab triggers and closes one ad and stores is_used_tab2.
        works.performClick()
        idleFor(1_000)
        assertEquals(1, counter.triggers)
        assertEquals(1, counter.closes)
        assertTrue(PrefsCache.getInstance().getBoolean("is_used_tab2"))

        // Choosing the tab again finds the flag set and triggers nothing more.
        works.performClick()
        idleFor(1_000)
        assertEquals(1, counter.triggers)
    }

    @Test
    fun backOnce_toasts_backTwiceWithinTwoSeconds_finishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(100)

        // The first back press only shows a toast; the second comes with no time advanced, so it
        // falls inside the exit window and finishes.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
