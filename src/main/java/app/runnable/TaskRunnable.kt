package app.runnable

import app.common.PrefsCache
import player.ProgressListener
import playback.PlaybackManager
import java.util.concurrent.TimeUnit

/**
 * One task with its target. Kind 9 (a PrefsCache): expires the due keys, then runs again five
 * minutes later. Kind 21 (a PlaybackManager): the progress tick, position and duration to
 * progressLiveData and to every registered screen that is a ProgressListener.
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val cache = target as PrefsCache
                for (key in ArrayList(cache.expiringKeys)) {
                    cache.isAllowed(key as String)
                }
                cache.mainHandler.postDelayed(this, TimeUnit.MINUTES.toMillis(5L))
            }
            21 -> {
                val manager = target as PlaybackManager
                val position = manager.currentPosition
                val duration = manager.duration
                manager.progressLiveData.value = position
                for (listener in manager.getActivities().values) {
                    if (listener is ProgressListener) listener.onProgressUpdate(position, duration)
                }
            }
        }
    }
}
