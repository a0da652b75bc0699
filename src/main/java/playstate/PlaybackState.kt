package playstate

import com.lzx.starrysky.SongInfo

/**
 * One playback state as published to stateLiveData and the screens: "PLAYING", "PAUSE", "IDLE" or
 * "ERROR", the song it concerns, whether an IDLE came from a stop after release, and an error text.
 */
class PlaybackState(
    val stateName: String,
    val songInfo: SongInfo?,
    val stoppedByUser: Boolean = false,
    val error: String? = null
)
