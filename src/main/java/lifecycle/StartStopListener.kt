/*
 * A single callback, onStart, that takes no arguments and returns nothing.
 */
package lifecycle

interface StartStopListener {
    fun onStart()
}
