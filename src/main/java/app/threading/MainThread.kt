/*
 * Posts runnables to the main looper through one lazily created Handler that all callers share.
 */
package app.threading

import android.os.Handler
import android.os.Looper

object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }
}
