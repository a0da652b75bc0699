package app.ui.listeners

/**
 * Receives the answer of the privacy agreement dialog.
 */
interface ConsentCallback {
    fun onResult(agreed: Boolean)
}
