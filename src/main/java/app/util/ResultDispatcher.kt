package app.util

/** Hands a task's result to its success listeners, or its error to its failure listeners. */
class ResultDispatcher {
    @Volatile
    var result: Result? = null
    val successListeners = LinkedHashSet<Listener>()
    val failureListeners = LinkedHashSet<Listener>()

    /** A value, or the exception that took its place (value null). */
    class Result(val value: Any?, val exception: Throwable?)

    fun interface Listener {
        fun onResult(result: Any?)
    }
}
