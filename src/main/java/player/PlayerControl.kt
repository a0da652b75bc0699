package player

import android.media.MediaPlayer
import android.net.Uri
import com.lzx.starrysky.SongInfo
import config.PlayerConfig
import interceptor.InterceptorChain
import org.json.JSONObject
import playstate.PlaybackState

/**
 * Plays one song at a time on an Android MediaPlayer and reports each change of state to the
 * chain's PlaybackManager.
 */
class PlayerControl(val chain: InterceptorChain) {

    var player: MediaPlayer? = null
        private set

    var currentSong: SongInfo? = null
        private set

    /** True from onPrepared until stop; MediaPlayer answers position, duration and seeks only then. */
    private var prepared = false

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun getCurrentPosition(): Long = if (prepared) player!!.currentPosition.toLong() else 0L

    fun getDuration(): Long = if (prepared) player!!.duration.toLong() else 0L

    /** Loads [songInfo] and starts it once prepared; the song loops when KEY_REPEAT_MODE says isLoop. */
    fun play(songInfo: SongInfo) {
        val mediaPlayer = player ?: MediaPlayer().also {
            it.setOnPreparedListener { mp ->
                prepared = true
                mp.start()
                publish("PLAYING")
            }
            it.setOnCompletionListener {
                publish("IDLE")
            }
            it.setOnErrorListener { _, what, extra ->
                prepared = false
                publish("ERROR", error = "what=$what extra=$extra")
                true
            }
            player = it
        }
        mediaPlayer.reset()
        prepared = false
        currentSong = songInfo
        try {
            mediaPlayer.setDataSource(PlayerManager.application!!, Uri.parse(songInfo.songUrl))
            mediaPlayer.isLooping =
                runCatching { JSONObject(PlayerConfig.KEY_REPEAT_MODE).optBoolean("isLoop") }
                    .getOrDefault(false)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            publish("ERROR", error = e.message)
        }
    }

    fun pause() {
        if (isPlaying) {
            player!!.pause()
            publish("PAUSE")
        }
    }

    fun resume() {
        if (prepared && !isPlaying) {
            player!!.start()
            publish("PLAYING")
        }
    }

    fun seekTo(position: Long) {
        if (prepared) player!!.seekTo(position.toInt())
    }

    /** 0.0 to 1.0 on both channels. */
    fun setVolume(volume: Float) {
        player?.setVolume(volume, volume)
    }

    /**
     * Stops and releases the player. The IDLE it reports counts as stopped by the user when the
     * chain was marked released first.
     */
    fun stop() {
        val mediaPlayer = player ?: return
        if (prepared) mediaPlayer.stop()
        mediaPlayer.release()
        player = null
        prepared = false
        publish("IDLE", stoppedByUser = chain.released)
    }

    private fun publish(stateName: String, stoppedByUser: Boolean = false, error: String? = null) {
        chain.manager.dispatchPlaybackState(PlaybackState(stateName, currentSong, stoppedByUser, error))
    }
}
