/*
 * Writes warnings, with an optional throwable, to logcat under the LOTTIE tag.
 */
package app.util

import android.util.Log

object LottieLog {
    @JvmStatic
    fun warn(message: String, error: Throwable?) {
        Log.w("LOTTIE", message, error)
    }
}
