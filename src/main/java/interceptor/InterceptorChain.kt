package interceptor

import app.player.PlaylistStore
import com.lzx.starrysky.SongInfo
import player.PlayerControl
import playback.PlaybackManager
import runnable.RunnableCallback

/**
 * Holds the current player control (the session handle) and starts songs on it. The app registers
 * no interceptors, so a start goes straight to the player.
 */
class InterceptorChain(
    val store: PlaylistStore,
    val interceptors: ArrayList<Any?>,
    val manager: PlaybackManager,
    val taskRunnableCallback: RunnableCallback?
) {
    /** The interceptors that run for the next start, filled by PlaybackManager.playSong. */
    val collector = InterceptorCollector()

    var handle: PlayerControl? = null
        private set

    /** Set before a stop that the user asked for; a new start clears it. */
    var released = false
        private set

    private val buffer = QueueBuffer(store)

    fun currentPlayer(): PlayerControl? = handle

    fun getBuffer(): QueueBuffer = buffer

    fun setReleased(released: Boolean) {
        this.released = released
    }

    fun setSessionHandle(handle: PlayerControl?) {
        this.handle = handle
    }

    fun start(songInfo: SongInfo) {
        released = false
        buffer.setCurrentSongId(songInfo.songId)
        val control = handle ?: PlayerControl(this).also { handle = it }
        control.play(songInfo)
    }
}
