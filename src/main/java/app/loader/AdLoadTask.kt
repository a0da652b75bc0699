package app.loader

import app.player2.TaggedHolder
import com.lzx.starrysky.SongInfo

/** The end of a song's chain (kind 6): the holder loads the song into its player. */
class AdLoadTask(
    private val kind: Int,
    private val holder: TaggedHolder,
    private val flag: Boolean,
    private val songInfo: SongInfo
) : Runnable {
    override fun run() {
        holder.loadSongInfo(songInfo)
    }
}
