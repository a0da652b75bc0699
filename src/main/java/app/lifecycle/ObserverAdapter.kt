package app.lifecycle

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to a function.
 */
class ObserverAdapter<T>(
    val block: (T) -> Unit,
    val kind: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
