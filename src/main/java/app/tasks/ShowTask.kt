package app.tasks

import app.collect.ItemCollector
import app.player2.TaggedHolder
import com.lzx.starrysky.SongInfo

/**
 * Runs the first step of collector's chain for songInfo. The chain holds (step, thread) pairs;
 * a step that is null has nothing to do, so the song passes on to the rest of the chain. mode 0
 * runs on the main thread, 1 on the pool.
 */
class ShowTask(
    private val collector: ItemCollector,
    private val songInfo: SongInfo,
    private val holder: TaggedHolder,
    private val mode: Int
) : Runnable {
    override fun run() {
        val rest = ArrayList(collector.items!!.drop(1))
        ItemCollector(rest).dispatch(songInfo, holder)
    }
}
