/*
 * A static wrapper, callable from Java, around the closeQuietly extension on a nullable Closeable.
 */
package app.util

import java.io.Closeable

object StreamUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        closeable.closeQuietly()
    }
}
