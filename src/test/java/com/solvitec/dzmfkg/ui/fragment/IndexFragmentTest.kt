/*
 * Robolectric tests for the home fragment inside MainActivity. They cover the agreement dialog,
 * category shortcuts gated by a rewarded ad, local audio listing, the scroll-triggered
 * interstitial, the function guide dialog and the hot-list cache. Each test presets the agreement
 * flag and the app_process status in PrefsCache before building the activity, then picks the
 * IndexFragment from its fragments. A shared listener records the position of every ad load
 * trigger, and the process-wide ad cache is emptied first. Because the ads layer answers off the
 * main thread, waits poll a condition while idling the looper, for up to ten seconds.
 * FakeMediaProvider answers MediaStore queries with rows a test sets.
 */
package com.solvitec.dzmfkg.ui.fragment

import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ads2.AdContext
import app.ads2.AdController
import app.ads2.AdEventListener
import app.ads2.AdInstance
import app.ads2.AdType
import app.common.PrefsCache
import app.player2.AdCacheHolder
import app.ui.listeners.AgreementDialog
import app.ui.listeners.FunctionGuideDialog
import app.ui.listeners.PermissionDialog
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.ok.common.api.GlobalApi
import com.solvitec.dzmfkg.databinding.FragmentIndexBinding
import com.solvitec.dzmfkg.ui.activity.MainActivity
import com.solvitec.dzmfkg.ui.activity.MusicListActivity
import com.solvitec.dzmfkg.viewmodel.IndexViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MediaStore as the device would answer: the rows a test puts here. */
class FakeMediaProvider : ContentProvider() {
    /**
     * Held in the companion so a test can set rows before Robolectric creates the provider.
     */
    companion object { var rows: List<Map<String, Any>> = emptyList() }
    override fun onCreate() = true
    /**
     * Returns one cursor row per stored map, taking values in the order of the requested
     * projection; a column missing from a map comes out null. Selection and sort are ignored, so
     * every row is returned.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class IndexFragmentTest {
    private val prefs get() = PrefsCache.getInstance()
    /**
     * Positions of ad load triggers, in order, filled by the listener installed in setUp.
     */
    private val triggered = ArrayList<Int?>()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The ad cache is process-wide; ads cached by earlier tests must not serve this one.
        (AdCacheHolder.cache.primary as MutableList<*>).clear()
        (AdCacheHolder.cache.secondary as MutableMap<*, *>).clear()
        // One interstitial id and one video id, so the ads layer has slots to load.
        AdContext.cpShowIds = listOf("cp_home")
        AdContext.videoShowIds = listOf("video_home")
        AdController.setupLoadListener(object : AdEventListener {
            override fun onTrigger(ad: AdInstance) { triggered.add(ad.position) }
            override fun onAdShow(adView: AdInstance) {}
            override fun onAdClick(adView: AdInstance) {}
            override fun onAdClose(adView: AdInstance) {}
            override fun onSuccess(adView: AdInstance) {}
            override fun onError(msg: String?) {}
            override fun onSkipped() {}
            override fun onLoad(adView: AdInstance) {}
            override fun onLoadError(ad: AdInstance) {}
        })
    }

    @After
    fun tearDown() {
        // Puts back the fill and failure switches, the ad context and the listener that tests
        // change.
        TTAdSdk.fill = true
        GlobalApi.failing = false
        AdContext.context = null
        AdController.iAdViewListener = null
    }

    /**
     * Advances the main looper by whole seconds, two by default, running every delayed task that
     * falls due.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The ads layer answers from background threads: idle the main looper until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is ten seconds in nanoseconds. Each pass idles one looper second and sleeps
        // 20 ms so background threads can post. On timeout it returns quietly, leaving the
        // following assertion to report the failure.
        val deadline = System.nanoTime() + 10_000_000_000L
        while (!done() && System.nanoTime() < deadline) { idle(1); Thread.sleep(20) }
    }

    private fun home(agreed: Boolean = true, status: String = "1"): IndexFragment {
        // Both values are stored before the activity is built, so the fragment sees them when it
        // starts; the defaults are agreed with status "1".
        prefs.putBoolean("is_agreement", agreed)
        prefs.putString("app_process", status)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().first()
    }

    private fun views(f: IndexFragment) = f.binding as FragmentIndexBinding

    private fun click(dialog: Dialog, text: String) = find(dialog.window!!.decorView, text)!!.performClick()

    /**
     * Searches the view tree depth-first for a TextView with exactly this text and returns the
     * first match, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun nextCategory(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == MusicListActivity::class.java.name }?.getStringExtra("category")

    @Test
    fun firstStartShowsAgreementAndAgreeingStoresConsentAndLoadsTheConsentInterstitial() {
        home(agreed = false)
        AdContext.setContext(activity)
        // A cache miss makes the ads layer refill its interstitial cache, as after the SDK start.
        AdController.loadAd(activity, 10, AdType.interstitial)
        // Waits until the interstitial cache holds an ad, so the consent interstitial can be
        // served from it.
        waitFor { (AdCacheHolder.cache.primary as List<*>).isNotEmpty() }
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)
        // Agreeing closes the dialog, stores is_agreement and leaves the checkbox ticked.
        // is_show_yinsi_chapin is only set later, hence the second wait.
        click(dialog, "同意")
        assertFalse(dialog.isShowing)
        assertTrue(prefs.getBoolean("is_agreement"))
        assertTrue(dialog.agreeCheckBox.isChecked)
        waitFor { prefs.getBoolean("is_show_yinsi_chapin") }
        assertTrue(prefs.getBoolean("is_show_yinsi_chapin"))
    }

    @Test
    fun decliningTheAgreementFinishesTheActivity() {
        home(agreed = false)
        // Declining finishes the activity and stores no consent.
        click(ShadowDialog.getLatestDialog(), "不同意")
        assertTrue(activity.isFinishing)
        assertFalse(prefs.getBoolean("is_agreement"))
    }

    @Test
    fun categoriesOpenTheirListsDirectlyWhenStatusIs0() {
        val f = home(status = "0")
        // With status "0" each category opens its list at once, with no ad first.
        views(f).tvHot.performClick(); assertEquals("金曲榜", nextCategory())
        views(f).tvJingxuan.performClick(); assertEquals("怀旧", nextCategory())
        views(f).tvLiuxing.performClick(); assertEquals("流行", nextCategory())
    }

    @Test
    fun categoryOpensItsListAfterTheRewardedAd() {
        val f = home()
        // With the default status "1", the tap first shows a rewarded ad, and nothing opens until
        // the looper has advanced ten seconds.
        views(f).tvJingxuan.performClick()
        assertNull(nextCategory())
        idle(10)
        assertEquals("怀旧", nextCategory())
    }

    @Test
    fun withoutFillTheFailureStepStillOpensTheList() {
        // Without fill the ad fails, and the failure path must still open the list.
        TTAdSdk.fill = false
        val f = home()
        views(f).tvLiuxing.performClick()
        idle()
        assertEquals("流行", nextCategory())
    }

    @Test
    fun localAudioWithPermissionListsTheDevicesAudio() {
        // Grants the audio permission and registers FakeMediaProvider under the MediaStore
        // authority, so the fragment's query reads the two rows below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val cols = listOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATA)
        // Each row zips column names with values, giving a column-to-value map; id, duration and
        // size are Long.
        FakeMediaProvider.rows = listOf(
            cols.zip(listOf(7L, "晴天", "周杰伦", 269000L, 4300000L, "/sdcard/Music/qingtian.mp3")).toMap(),
            cols.zip(listOf(9L, "后来", "刘若英", 341000L, 5500000L, "/sdcard/Music/houlai.mp3")).toMap())
        val f = home()
        views(f).tvLocalMusic.performClick()
        // The list fills asynchronously, so the test polls until both entries arrive.
        waitFor { f.adapter!!.itemCount >= 2 }
        val items = f.adapter!!.items
        assertEquals(listOf("晴天" to "周杰伦", "后来" to "刘若英"), items.map { it.name to it.author })
        // The DATA path becomes songUrl, and the empty-state image is hidden.
        assertEquals("/sdcard/Music/houlai.mp3", items[1].songUrl)
        assertEquals(View.GONE, views(f).ivNoworks.visibility)
    }

    @Test
    fun localAudioWithoutPermissionExplainsAndRequestsThenShowsTheRationaleAfterADenial() {
        val f = home()
        // Without the permission, the first tap shows the explanation dialog and requests
        // READ_MEDIA_AUDIO.
        views(f).tvLocalMusic.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as PermissionDialog).isShowing)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.READ_MEDIA_AUDIO"), request.requestedPermissions.toList())
        // A denial closes the explanation dialog and stores the denied-once flag.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertFalse(f.permissionDialog!!.isShowing)
        assertTrue(prefs.getBoolean("音频权限_denied_once"))
        // The next tap shows a different rationale dialog and makes no new request, since the last
        // request is still the same object.
        views(f).tvLocalMusic.performClick()
        val rationale = ShadowDialog.getLatestDialog()
        assertTrue(rationale !is PermissionDialog && rationale.isShowing)
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun scrollingDownLoadsOneInterstitialPer30Seconds() {
        val f = home()
        val scroll = views(f).nestedScrollView
        // A 10000 px child inside a 1500 px viewport makes the view scrollable, so scrollTo moves
        // it and fires its scroll listener.
        scroll.getChildAt(0).minimumHeight = 10000
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 1080, 1500)
        // Drops triggers from startup, so only loads caused by scrolling count.
        triggered.clear()
        scroll.scrollTo(0, 100)
        // The first downward scroll loads exactly one interstitial, at position 2.
        assertEquals(listOf<Int?>(2), triggered)
        // Within the next 30 s (the listener reads the wall clock) further scrolls load nothing.
        scroll.scrollTo(0, 300); idle(); scroll.scrollTo(0, 500); scroll.scrollTo(0, 50)
        assertEquals(listOf<Int?>(2), triggered)
    }

    @Test
    fun failedHomeInterstitialShowsTheGuideOnceAndClosingItRunsTheRewardStep() {
        // Without fill the home interstitial fails, which shows the guide and stores
        // is_show_function_dialoh.
        TTAdSdk.fill = false
        home()
        AdContext.setContext(activity)
        val guide = ShadowDialog.getLatestDialog() as FunctionGuideDialog
        assertTrue(guide.isShowing)
        assertTrue(prefs.getBoolean("is_show_function_dialoh"))
        triggered.clear()
        // Closing the guide must dismiss it and start the reward step.
        click(guide, "关闭")
        assertFalse(guide.isShowing)
        waitFor { triggered.contains(44) }
        // No rewarded ad is cached, so step 7 loads the function interstitial (slot 44).
        assertTrue(triggered.contains(44))
    }

    @Test
    fun guideIsNotShownAgainOnceSeen() {
        TTAdSdk.fill = false
        // With the seen flag preset, the guide is skipped even though the interstitial fails.
        prefs.putBoolean("is_show_function_dialoh", true)
        home()
        assertFalse(ShadowDialog.getLatestDialog() is FunctionGuideDialog)
    }

    @Test
    fun hotListComesFromTheBackendOnceAndThenFromTheDatabase() {
        home()
        // A new view model observed forever records each list it posts.
        val model = IndexViewModel()
        val lists = ArrayList<List<MusicListBean>>()
        model.musicListLiveData.observeForever(Observer { lists.add(it) })
        // The first load fills from the backend. The second runs with the backend failing and must
        // still post the same names, so they come from the saved copy.
        model.loadHotMusic(); idle()
        GlobalApi.failing = true
        model.loadHotMusic(); idle()
        assertEquals(2, lists.size)
        // Every entry of the first list carries the "金曲榜" category.
        assertTrue(lists[0].isNotEmpty() && lists[0].all { it.category.contains("金曲榜") })
        assertEquals(lists[0].map { it.name }, lists[1].map { it.name })
    }
}
