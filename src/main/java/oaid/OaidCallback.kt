/*
 * Receives the fetched OAID text, or the exception when fetching fails.
 */
package oaid

interface OaidCallback {
    fun onOAIDGetComplete(oaid: String)
    fun onOAIDGetError(exception: Exception)
}
