/*
 * Holds shared ad state: slot id lists for four ad kinds, the current Activity, and the
 * registration step that puts loaded ads into the shared cache. registerAd works under the cache
 * lock, which AdController.loadAd also takes to remove ads, and removes the ad from the pending
 * queue only after the lock is released.
 */
package app.ads2

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import app.debug.DebugFlags
import app.player2.AdCacheHolder
import app.player2.PendingQueues
import java.util.LinkedList

object AdContext {
    var splashShowIds: List<String> = emptyList()
    var videoShowIds: List<String> = emptyList()
    var cpShowIds: List<String> = emptyList()
    var feedShowIds: List<String> = emptyList()

    // Stays null until setContext is called
    @JvmField
    var context: Activity? = null

    /**
     * Throws instead of returning null, so callers fail at once if setContext has not run.
     */
    fun getContext(): Activity =
        context ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")

    fun setContext(context: Activity) {
        this.context = context
    }

    fun registerAd(uadView: AdInstance) {
        val cache = AdCacheHolder.cache
        synchronized(cache) {
            // A type with no count yet starts from 0, so the first ad of a type stores 1.
            val value = (cache.secondary as HashMap<AdType, Int>)[uadView.adType] ?: 0
            (cache.secondary as HashMap<AdType, Int>)[uadView.adType] = value + 1
            (cache.primary as LinkedList<AdInstance>).add(uadView)
            // For ads A with showId 7 and then B with showId 9, the text is "A-7,B-9," with a
            // trailing comma.
            val sb = StringBuilder()
            for (ad in cache.primary as LinkedList<AdInstance>) {
                sb.append("${ad.adnName}-${ad.showId()},")
            }
            val listText = sb.toString()
            if (AdController.debug) {
                if (DebugFlags.enabled) {
                    Log.e("KAD_ADS_CACHE", "列表：$listText")
                }
            }
            // Every cached ad, old ones included, receives the same refreshed text, so each one
            // reflects the cache after this add.
            for (ad in cache.primary as LinkedList<AdInstance>) {
                ad.setEcpmAdnShowIdListStr(listText)
            }
        }
        PendingQueues.pending.remove(uadView)
    }

    fun setNetworkStatus(value: LiveData<Boolean>) {
    }

    fun setNetworkAvailable(value: Boolean) {
    }
}
