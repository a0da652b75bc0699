/*
 * A static wrapper that writes a warning-priority message to the Android log.
 */
package media

import android.util.Log

object MediaLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
