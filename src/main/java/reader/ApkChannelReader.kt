package reader

import signature.SignatureBlockMissingException
import utils.PlayerUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads channel data from an APK: the ID-value pairs of its APK Signing Block (v2 scheme), or the
 * comment of its End of Central Directory record.
 */
object ApkChannelReader {
    /** "APK Sig Block 42", as two little-endian longs. */
    private const val MAGIC_LO = 0x20676953204b5041L
    private const val MAGIC_HI = 0x3234206b636f6c42L

    private fun endOfCentralDirectory(raf: RandomAccessFile): ByteBuffer =
        (PlayerUtils.findEndOfCentralDirectory(raf, 0xffff) ?: throw IOException("not a zip file: no EOCD record"))
            .buffer

    /**
     * The ID-value pairs section of the APK Signing Block, which ends right before the central
     * directory: size (8 bytes), pairs, size again (8 bytes), magic (16 bytes).
     */
    @JvmStatic
    @Throws(IOException::class, SignatureBlockMissingException::class)
    fun readSigningBlock(apk: File): ByteBuffer {
        RandomAccessFile(apk, "r").use { raf ->
            val eocd = endOfCentralDirectory(raf)
            val centralDirOffset = eocd.getInt(16).toLong() and 0xffffffffL
            if (centralDirOffset < 32) {
                throw SignatureBlockMissingException("APK too small for APK Signing Block")
            }
            val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
            raf.seek(centralDirOffset - 24)
            raf.readFully(footer.array())
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
                throw SignatureBlockMissingException("no APK Signing Block before central directory")
            }
            val sizeInFooter = footer.getLong(0)
            val totalSize = sizeInFooter + 8
            val blockOffset = centralDirOffset - totalSize
            if (sizeInFooter < 24 || totalSize > Int.MAX_VALUE || blockOffset < 0) {
                throw SignatureBlockMissingException("APK Signing Block size out of range: $sizeInFooter")
            }
            val block = ByteBuffer.allocate(totalSize.toInt()).order(ByteOrder.LITTLE_ENDIAN)
            raf.seek(blockOffset)
            raf.readFully(block.array())
            if (block.getLong(0) != sizeInFooter) {
                throw SignatureBlockMissingException("APK Signing Block sizes differ")
            }
            block.position(8)
            block.limit(block.capacity() - 24)
            return block.slice().order(ByteOrder.LITTLE_ENDIAN)
        }
    }

    /**
     * Each pair is a length (8 bytes, counting id and value), an id (4 bytes) and the value; the
     * map gives each id a buffer over its value.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun parseIdValueMap(pairs: ByteBuffer): Map<Int, ByteBuffer> {
        val buffer = pairs.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val map = LinkedHashMap<Int, ByteBuffer>()
        while (buffer.remaining() >= 8) {
            val length = buffer.getLong()
            if (length < 4 || length > buffer.remaining()) {
                throw IOException("APK Signing Block pair length out of range: $length")
            }
            val id = buffer.getInt()
            val valueLength = (length - 4).toInt()
            val value = buffer.slice()
            value.limit(valueLength)
            map[id] = value
            buffer.position(buffer.position() + valueLength)
        }
        return map
    }

    /** The zip comment as UTF-8 text, trimmed; "" when the APK has none. */
    @JvmStatic
    @Throws(IOException::class)
    fun readZipComment(apk: File): String {
        RandomAccessFile(apk, "r").use { raf ->
            val eocd = endOfCentralDirectory(raf)
            val length = eocd.getShort(20).toInt() and 0xffff
            val comment = ByteArray(length)
            eocd.position(22)
            eocd.get(comment)
            return String(comment, Charsets.UTF_8).trim()
        }
    }
}
