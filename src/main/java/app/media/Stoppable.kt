/*
 * One-method interface for anything that can be told to stop.
 */
package app.media

interface Stoppable {
    fun stop()
}
