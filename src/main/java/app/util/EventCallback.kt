package app.util

import android.util.Log

/** Receives error events of one kind. */
class EventCallback(val kind: Int) {
    fun onError(target: String?, code: Int) {
        Log.w("EventCallback", "event $kind: error $code for $target")
    }
}
