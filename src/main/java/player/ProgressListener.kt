package player

/** A registered screen that also implements this gets the progress tick, in milliseconds. */
interface ProgressListener {
    fun onProgressUpdate(position: Long, duration: Long)
}
