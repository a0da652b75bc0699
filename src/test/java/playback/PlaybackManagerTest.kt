/*
 * Robolectric tests that drive the PlaybackManager from PlayerRegistry over ShadowMediaPlayer.
 * Each song URL is registered as 30 s of audio that prepares with no delay. A Screen put into the
 * manager's activity map records every state and progress update it receives. The tests move the
 * main looper forward so that prepare, progress ticks, seek and completion are delivered. They
 * cover the player controls, a song ending on its own, a source that fails, and audio effects tied
 * to the player's session.
 */
package playback

import android.media.MediaPlayer
import android.os.Looper
import com.lzx.starrysky.SongInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import player.PlayerRegistry
import player.ProgressListener
import player.StateListener
import playstate.PlaybackState
import settings.AudioSettings
import state.EffectsHolder
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackManagerTest {
    /** Stands where a screen registers itself by simple class name. */
    class Screen : StateListener, ProgressListener {
        /**
         * Every PlaybackState received, in order; the tests read last() to see the newest one.
         */
        val states = ArrayList<PlaybackState>()
        /**
         * Each progress update as a (position, duration) pair in milliseconds.
         */
        val progress = ArrayList<Pair<Long, Long>>()
        override fun onPlaybackStateChange(state: PlaybackState) { states.add(state) }
        override fun onProgressUpdate(position: Long, duration: Long) { progress.add(position to duration) }
    }

    private val first = SongInfo("1", "/sdcard/Music/first.mp3", "晴天", "周杰伦")
    private val second = SongInfo("2", "/sdcard/Music/second.mp3", "稻香", "周杰伦")
    private lateinit var manager: PlaybackManager
    private val screen = Screen()

    @Before
    fun setUp() {
        manager = PlayerRegistry.get()
        // The device's part: what each data source holds (30 s of audio, prepared at once).
        for (song in listOf(first, second)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.songUrl), ShadowMediaPlayer.MediaInfo(30_000, 0))
        }
        // The assertions on screen only pass if the manager reports to the entries of this map, so
        // the key must be set before anything plays.
        manager.getActivities()["KsingActivity"] = screen
    }

    @After
    fun tearDown() {
        // AudioSettings.enabled is global and effectsAttachOncePerAudioSession turns it on, so it
        // is reset here to keep the other tests without effects.
        AudioSettings.enabled = false
    }

    /**
     * Runs every task already due on the main looper without moving the clock; with a preparation
     * delay of 0, this is enough to finish prepare.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Goes through the chain's handle to its MediaPlayer; the !! throws until a song has been
     * played.
     */
    private fun player(): MediaPlayer = manager.getInterceptorChain().handle!!.player!!

    private fun playSecondOfTwo() {
        // The queue is set before playSong, so that the buffer's currentIndex points into this
        // list (index 1 for second).
        manager.getInterceptorHolder().setSongList(mutableListOf(first, second))
        manager.playSong(second)
        idle()
    }

    @Test
    fun playsPausesSeeksAndStopsAQueuedSong() {
        playSecondOfTwo()
        assertEquals("PLAYING", manager.stateLiveData.value!!.stateName)
        assertEquals("稻香", screen.states.last().songInfo!!.songName)
        assertEquals("PLAYING", screen.states.last().stateName)
        assertTrue(manager.isPlaying())
        val queue = manager.getInterceptorHolder()
        // The song at the buffer's current index must be the one that was played, so the index and
        // the list have to agree.
        assertEquals("2", queue.list[manager.getInterceptorChain().getBuffer().currentIndex].songId)

        // Moves the clock 2 s so progress ticks fire; the last position falls between 1000 and
        // 2000 ms depending on when the tick ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val (position, duration) = screen.progress.last()
        assertEquals(30_000L, duration)
        assertTrue("position $position", position in 1_000L..2_000L)
        assertEquals(position, manager.progressLiveData.value)

        manager.pause()
        assertEquals("PAUSE", screen.states.last().stateName)
        assertFalse(player().isPlaying)
        manager.resume()
        assertEquals("PLAYING", manager.stateLiveData.value!!.stateName)
        assertTrue(player().isPlaying)

        // Seek completion is delivered through the looper, so idle() must run before
        // currentPosition is read.
        manager.seekTo(5000)
        idle()
        assertEquals(5000L, manager.currentPosition)

        // Volume is given on a 0..100 scale: 50 reaches the player as 0.5f on both channels.
        manager.setVolume(50f)
        assertEquals(0.5f, shadowOf(player()).leftVolume)
        assertEquals(0.5f, shadowOf(player()).rightVolume)

        manager.getInterceptorChain().setReleased(true)
        // With the chain marked released before the handle stops, the test expects IDLE with
        // stoppedByUser true.
        manager.getInterceptorChain().handle!!.stop()
        val last = screen.states.last()
        assertEquals("IDLE", last.stateName)
        assertTrue(last.stoppedByUser)
        assertFalse(manager.isPlaying())
    }

    @Test
    fun aSongThatRunsOutIsIdleNotStoppedByUser() {
        playSecondOfTwo()
        // 31 s runs past the 30 s track, so completion must end in IDLE with stoppedByUser false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val last = screen.states.last()
        assertEquals("IDLE", last.stateName)
        assertFalse(last.stoppedByUser)
        // The tick count is taken after the end; three more seconds must add no ticks.
        val ticks = screen.progress.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("the tick stops with the song", ticks, screen.progress.size)
    }

    @Test
    fun aSourceThatFailsGivesError() {
        val broken = SongInfo("3", "/sdcard/Music/broken.mp3", "坏", "")
        // Makes setDataSource for this URL throw; the exception's message must reach the state's
        // error field.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.songUrl), IOException("unreadable"))
        manager.playSong(broken)
        idle()
        assertEquals("ERROR", screen.states.last().stateName)
        assertEquals("unreadable", screen.states.last().error)
        assertFalse(manager.isPlaying())
    }

    @Test
    fun effectsAttachOncePerAudioSession() {
        AudioSettings.enabled = true
        playSecondOfTwo()
        val effects = EffectsHolder.effects
        val equalizer = effects.equalizer!!
        val bassBoost = effects.bassBoost!!
        assertNotNull(effects.virtualizer)
        // The effects are bound to the audio session of the player now in use.
        assertEquals(player().audioSessionId, effects.sessionId)
        assertTrue(effects.initialized)

        // PLAYING again on the same session keeps the effects it has.
        manager.pause()
        // Pause and resume keep the same player and session, so the effect objects must be the
        // same instances.
        manager.resume()
        assertSame(equalizer, effects.equalizer)
        assertSame(bassBoost, effects.bassBoost)

        // A stopped player is released; the next one has a new session and gets effects of its own.
        manager.getInterceptorChain().setReleased(true)
        // Stopping releases this player; the next playSong creates one with a new session id.
        manager.getInterceptorChain().handle!!.stop()
        manager.playSong(first)
        idle()
        assertEquals(player().audioSessionId, effects.sessionId)
        assertNotSame(equalizer, effects.equalizer)
    }
}
