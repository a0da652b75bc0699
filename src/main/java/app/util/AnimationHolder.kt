package app.util

import java.util.concurrent.Semaphore

/** An animation whose progress is pushed to a listener one update at a time. */
class AnimationHolder(val composition: Composition) {
    val semaphore = Semaphore(1)
    var progressListener: ProgressListener? = null

    interface Composition {
        fun getProgress(): Float
    }

    interface ProgressListener {
        fun setProgress(progress: Float)
    }
}
