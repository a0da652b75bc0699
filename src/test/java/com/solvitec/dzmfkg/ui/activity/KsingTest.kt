/*
 * Exercises the recording screens under Robolectric: KsingActivity records a take over a playing
 * song, and KsingFinishActivity plays a saved take back. The @Before step gives the song a
 * duration in ShadowMediaPlayer, sets one rewarded show ID with ad fill on, and clears
 * FileProvider's cached roots. Tests click views by ID, advance the main looper with idle, and
 * check texts, the play icon, PlayerRegistry's playing state and the files written under the app's
 * folders. recordAndFinish runs the full record, pause, resume and finish path and returns the
 * intent that opens the finish screen, which assertSaved then checks.
 */
package com.solvitec.dzmfkg.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.FileProvider
import app.ads2.AdContext
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lzx.starrysky.SongInfo
import com.solvitec.dzmfkg.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSeekBar
import org.robolectric.shadows.util.DataSource
import player.PlayerRegistry
import java.io.File
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KsingTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val songUrl = "https://songs.example/qingtian.mp3"
    /**
     * The bytes written as the captured take; assertSaved expects the saved file to hold exactly
     * these.
     */
    private val voice = byteArrayOf(0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte())

    @Before
    fun device() {
        // The device's part: what the song and the take hold, and the ad slots the backend gave.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(songUrl), ShadowMediaPlayer.MediaInfo(200_000, 0))
        AdContext.videoShowIds = listOf("rv1")
        TTAdSdk.fill = true
        // FileProvider keeps its roots in a static cache; each test has a new storage folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun fillOn() {
        TTAdSdk.fill = true
    }

    /**
     * Advances the main looper by the given milliseconds of fake time, running every task due in
     * that span; with 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openKsing(grant: Boolean = true): ActivityController<KsingActivity> {
        // Without this grant the record click opens the permission dialog instead, as
        // withoutTheRecordPermissionTheDialogShowsInstead checks.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val song = SongInfo("s1", songUrl, "晴天", "周杰伦", File(app.cacheDir, "qingtian.jpg").path)
        // The activity gets a one-song list and start index 0, so the first and only song is the
        // one recorded over.
        val intent = Intent(app, KsingActivity::class.java)
            .putParcelableArrayListExtra("MUSIC_LIST", arrayListOf(song))
            .putExtra("CURRENT_POSITION", 0)
        return Robolectric.buildActivity(KsingActivity::class.java, intent).setup()
    }

    /**
     * Reads the resource a play button drawable was created from, which tells the playing and
     * paused icons apart.
     */
    private fun iconOf(activity: android.app.Activity) =
        shadowOf(activity.requireViewById<ImageView>(R.id.iv_bofang_detail).drawable).createdFromResId

    private fun text(activity: android.app.Activity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    /** Records over the song, pauses, then finishes; the ad's close saves the take and opens playback. */
    private fun recordAndFinish(): Intent {
        val a = openKsing().get()
        idle()
        assertNotNull(a.requireViewById<ImageView>(R.id.iv_fengmian).drawable)
        // Starting a take also starts the song, sets the recording label and the stop icon, and
        // fills the title and artist lines.
        a.requireViewById<View>(R.id.ll_luzhi).performClick()
        idle(100)
        assertEquals("正在录制", text(a, R.id.record_type))
        assertTrue(PlayerRegistry.get().isPlaying())
        assertEquals("晴天", text(a, R.id.head_center_title))
        assertEquals("周杰伦", text(a, R.id.tv_author_name))
        assertEquals(R.drawable.iconfont_stop, iconOf(a))
        // After 3 seconds of looper time the total shows the 200-second length, and the position
        // reads 2 or 3 seconds depending on when the timer ticked.
        idle(3_000)
        assertEquals("03:20", text(a, R.id.tv_count_time))
        assertTrue(text(a, R.id.tv_current_time).matches(Regex("00:0[2-3]")))

        // This button pauses both the take and the song, and the label switches to the resume
        // text.
        a.requireViewById<View>(R.id.ll_saveorretry).performClick()
        idle()
        assertEquals("继续录制", text(a, R.id.tv_play_type))
        assertFalse(PlayerRegistry.get().isPlaying())
        // Record again resumes the take and its song.
        a.requireViewById<View>(R.id.ll_luzhi).performClick()
        idle()
        assertTrue(PlayerRegistry.get().isPlaying())
        assertEquals("正在录制", text(a, R.id.record_type))
        a.requireViewById<View>(R.id.ll_saveorretry).performClick()
        idle()

        // What the microphone captured (MediaRecorder writes no file here).
        File(a.cacheDir, "record_cache.m4a").writeBytes(voice)
        // Finishing asks for confirmation; the positive button starts the save, which waits for
        // the rewarded ad's close when an ad fills.
        a.requireViewById<View>(R.id.head_right_img).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Ten seconds of looper time lets the ad show and close, the take be copied, and the
        // finish screen be started.
        idle(10_000)
        val next = shadowOf(a).nextStartedActivity
        assertNotNull(next)
        assertEquals(KsingFinishActivity::class.java.name, next.component!!.className)
        return next
    }

    private fun assertSaved(next: Intent) {
        // The saved name is the song title, eight date digits, an underscore, six time digits and
        // .m4a.
        val name = next.getStringExtra("file_name")!!
        assertTrue(name, name.matches(Regex("晴天\\d{8}_\\d{6}\\.m4a")))
        // The finish screen gets a content URI from the app's FileProvider authority rather than a
        // file path.
        assertTrue(next.getStringExtra("audio_uri")!!.startsWith("content://com.solvitec.dzmfkg.provider/"))
        val saved = File(app.getExternalFilesDir("Recordings"), name)
        // The take is copied from the cache file into the Recordings folder byte for byte.
        assertTrue(saved.readBytes().contentEquals(voice))
    }

    @Test
    fun recordsOverTheSongAndSavesAfterTheRewardedAd() {
        assertSaved(recordAndFinish())
    }

    @Test
    fun withNoAdTheTakeIsSavedAtOnce() {
        // With no fill the save does not wait on an ad, and the same file and intent result.
        TTAdSdk.fill = false
        assertSaved(recordAndFinish())
    }

    @Test
    fun volumeButtonsMoveTheMusicStreamAndTheBar() {
        val a = openKsing().get()
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Starting from a known volume of 3, one step up must read 4 on both the stream and the
        // seek bar, and one step down 3 again.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        a.requireViewById<View>(R.id.btn_volume_up).performClick()
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(4, a.requireViewById<SeekBar>(R.id.volumeSeekBar).progress)
        a.requireViewById<View>(R.id.btn_volume_down).performClick()
        assertEquals(3, a.requireViewById<SeekBar>(R.id.volumeSeekBar).progress)
    }

    @Test
    fun withoutTheRecordPermissionTheDialogShowsInstead() {
        val a = openKsing(grant = false).get()
        a.requireViewById<View>(R.id.ll_luzhi).performClick()
        // Without RECORD_AUDIO the click shows the permission dialog and the song stays stopped.
        assertTrue(ShadowDialog.getLatestDialog() is permission.PermissionDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(PlayerRegistry.get().isPlaying())
    }

    /** A recorder whose prepare or stop fails, as with a busy microphone or a take stopped at once. */
    @Implements(MediaRecorder::class)
    class FailingRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun prepare() {
            // Keeps the latest shadow so the test can read the recorder's state after the activity
            // has let go of it.
            last = this
            if (failAt == "prepare") throw IOException("busy")
            super.prepare()
        }

        @Implementation
        override fun stop() {
            if (failAt == "stop") throw RuntimeException("stop failed")
            super.stop()
        }

        companion object {
            /**
             * Set by a test to make prepare or stop throw; any other value lets both calls pass.
             */
            var failAt = ""
            var last: FailingRecorder? = null
        }
    }

    @Test
    @Config(shadows = [FailingRecorder::class])
    fun aRecorderThatFailsIsReleased() {
        // A failing prepare must leave the recorder released and the song not started.
        FailingRecorder.failAt = "prepare"
        val a = openKsing().get()
        a.requireViewById<View>(R.id.ll_luzhi).performClick()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, FailingRecorder.last!!.state)
        assertFalse(PlayerRegistry.get().isPlaying())

        // For the next take prepare succeeds and recording runs; with no ad fill, finishing goes
        // straight to stopping, where stop throws and the recorder must still end released.
        FailingRecorder.failAt = "stop"
        TTAdSdk.fill = false
        a.requireViewById<View>(R.id.ll_luzhi).performClick()
        idle(100)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, FailingRecorder.last!!.state)
        a.requireViewById<View>(R.id.head_right_img).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(10_000)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, FailingRecorder.last!!.state)
    }

    @Test
    fun leavingDiscardsTheUnfinishedTakeAndStopsTheSong() {
        val controller = openKsing()
        val a = controller.get()
        a.requireViewById<View>(R.id.ll_luzhi).performClick()
        idle(100)
        // Stands for a take in progress when the screen is left.
        val cache = File(a.cacheDir, "record_cache.m4a").apply { writeBytes(voice) }
        // Tearing the activity down must delete the cache file and stop the song.
        controller.pause().stop().destroy()
        idle()
        assertFalse(cache.exists())
        assertFalse(PlayerRegistry.get().isPlaying())
    }

    /** Opens the finish screen on a take file, as KsingActivity hands it over. */
    private fun openTake(name: String): ActivityController<KsingFinishActivity> {
        // Writes the take where KsingActivity saves one and builds the same kind of content URI
        // that it hands over.
        val file = File(app.getExternalFilesDir("Recordings"), name).apply { parentFile!!.mkdirs(); writeBytes(voice) }
        val uri = FileProvider.getUriForFile(app, "com.solvitec.dzmfkg.provider", file).toString()
        // Gives that URI a 30-second length so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val intent = Intent(app, KsingFinishActivity::class.java).putExtra("audio_uri", uri).putExtra("file_name", name)
        return Robolectric.buildActivity(KsingFinishActivity::class.java, intent).setup()
    }

    @Test
    fun playsTheTakeWithTitleAndDate() {
        val a = openTake("晴天20261216_101500.m4a").get()
        idle(100)
        // The take starts playing as soon as the screen opens, showing the stop icon.
        assertTrue(PlayerRegistry.get().isPlaying())
        assertEquals(R.drawable.iconfont_stop, iconOf(a))
        assertEquals("晴天", text(a, R.id.head_center_title))
        // The title comes from the part of the name before the digits, and the date line from the
        // eight date digits.
        assertEquals("2026年12月16日", text(a, R.id.tv_author_name))

        val button = a.requireViewById<ImageView>(R.id.iv_bofang_detail)
        // Each click toggles playback and swaps the icon, so two clicks return to playing.
        button.performClick()
        idle()
        assertFalse(PlayerRegistry.get().isPlaying())
        assertEquals(R.drawable.iconfont_start, iconOf(a))
        button.performClick()
        idle()
        assertTrue(PlayerRegistry.get().isPlaying())
        assertEquals(R.drawable.iconfont_stop, iconOf(a))

        val bar = a.requireViewById<SeekBar>(R.id.progress_seekbar)
        // Calls the seek listener directly as a user drag would; progress 5 becomes position 5,000
        // ms, so the bar counts whole seconds.
        Shadow.extract<ShadowSeekBar>(bar).onSeekBarChangeListener.onProgressChanged(bar, 5, true)
        idle()
        assertEquals(5_000L, PlayerRegistry.get().currentPosition)
    }

    @Test
    fun retryOpensRecordingAndSaveCloses() {
        val a = openTake("晴天20261216_101500.m4a").get()
        a.requireViewById<View>(R.id.ll_retry).performClick()
        // Retry starts KsingActivity and finishes this screen; the save button on a second screen
        // also finishes it.
        assertEquals(KsingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
        val b = openTake("晴天20261216_101500.m4a").get()
        b.requireViewById<View>(R.id.ll_saveorretry).performClick()
        assertTrue(b.isFinishing)
    }

    @Test
    fun theSameTakeIsQueuedOnce() {
        // Opening the same take twice, with the first screen destroyed in between, must leave one
        // song in the player's map, not two.
        openTake("晴天20261216_101500.m4a").pause().stop().destroy()
        openTake("晴天20261216_101500.m4a")
        assertEquals(1, PlayerRegistry.get().getInterceptorHolder().getSongMap().size)
    }

    @Test
    fun aNameWithoutAYearLeavesTheDateEmpty() {
        val a = openTake("晴天.m4a").get()
        // A name without the date digits leaves the date line empty.
        assertEquals("", text(a, R.id.tv_author_name))
    }
}
