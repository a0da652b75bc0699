package app.player2

import app.ads2.AdContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that refills the cache with one rewarded video for the given position. */
class AdFillTask(private val position: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = AdContext.context ?: return
        AdCacheHolder.fillRewardVideo(activity, position)
    }
}
