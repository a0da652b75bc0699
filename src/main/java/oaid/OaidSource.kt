/*
 * Starts an OAID fetch; the outcome arrives through the given callback.
 */
package oaid

interface OaidSource {
    fun fetchOaid(callback: OaidCallback)
}
