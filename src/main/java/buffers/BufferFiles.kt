/*
 * Saves a byte buffer to a file, truncating it first so the file ends up holding only the buffer's
 * bytes.
 */
package buffers

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object BufferFiles {
    /** Writes the buffer's remaining bytes to file, replacing its contents. */
    @JvmStatic
    @Throws(IOException::class)
    fun write(buffer: ByteBuffer, file: File) {
        // Rewinding means it writes from index 0 up to the limit, whatever position the caller
        // left.
        buffer.position(0)
        RandomAccessFile(file, "rw").use { raf ->
            raf.setLength(0)
            val channel = raf.channel
            while (buffer.hasRemaining()) channel.write(buffer)
            channel.force(false)
        }
    }
}
