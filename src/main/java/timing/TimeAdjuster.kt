/*
 * Maps a Long position to an adjusted Long; implementations choose how.
 */
package timing

interface TimeAdjuster {
    fun adjust(position: Long): Long
}
