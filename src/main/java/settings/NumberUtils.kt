/*
 * Maps a nullable Long to zero when it is null.
 */
package settings

object NumberUtils {
    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L
}
