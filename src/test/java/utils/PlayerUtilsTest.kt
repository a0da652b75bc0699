/*
 * Unit tests for helpers: the ZIP end-of-central-directory search and the song-name date parsing
 * in PlayerUtils, gradient keyframe merging, TaggedHolder's JSON option strings and 32-bit writer,
 * KeyPool reuse, and ReadOnlySet over a MapBuilder. ZIP files are written into a TemporaryFolder
 * that JUnit clears after each test.
 */
package utils

import animation.AnimationJsonStreamReader
import animation.Composition
import animation.GradientColor
import app.ads.ArrayKey
import app.ads.BitmapKey
import app.ads.KeyPool
import app.collections.MapBuilder
import app.collections.ReadOnlySet
import app.player2.TaggedHolder
import okio.Options
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.io.StringReader
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class PlayerUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes one entry, then an optional archive comment; the comment follows the
     * end-of-central-directory record, so the search has to look back past it.
     */
    private fun zip(comment: String?): File {
        val file = tmp.newFile()
        ZipOutputStream(FileOutputStream(file)).use { out ->
            out.putNextEntry(ZipEntry("a.txt"))
            out.write("karaoke".toByteArray())
            out.closeEntry()
            if (comment != null) out.setComment(comment)
        }
        return file
    }

    @Test
    fun findEndOfCentralDirectory_locatesRecordWithAndWithoutComment() {
        for (comment in listOf(null, "channel=vivo PK\u0005\u0006")) {
            val file = zip(comment)
            val commentLength = comment?.length ?: 0
            val found = RandomAccessFile(file, "r").use { PlayerUtils.findEndOfCentralDirectory(it, 0xffff) }
            assertNotNull(found)
            // The fixed part of the record is 22 bytes. With the 17-byte comment, the record
            // starts at file.length() - 39.
            assertEquals(file.length() - 22 - commentLength, found!!.offset)
            // The signature is stored on disk as 50 4B 05 06, so getInt(0) reads 0x06054b50 only
            // if the buffer is little-endian.
            assertEquals(0x06054b50, found.buffer.getInt(0))
            // Offset 20 holds the comment length as an unsigned 16-bit value, hence the mask with
            // 0xffff.
            assertEquals(commentLength, found.buffer.getShort(20).toInt() and 0xffff)
        }
    }

    @Test
    fun findEndOfCentralDirectory_commentLongerThanLimitIsNotFound() {
        val file = zip("x".repeat(40))
        // The 40-byte comment is longer than the limit of 10, so the search gives null instead of
        // a record.
        assertEquals(null, RandomAccessFile(file, "r").use { PlayerUtils.findEndOfCentralDirectory(it, 10) })
    }

    @Test
    fun takeName_givesDateAndTitle() {
        // The 8 digits after the title are the date: parseYear takes "20261216", and formatDate
        // writes it as year, month and day.
        val name = "晴天20261216_101500.m4a"
        val date = PlayerUtils.parseYear(name)
        assertEquals("20261216", date)
        assertEquals("2026年12月16日", PlayerUtils.formatDate(date!!))
        assertEquals("晴天", PlayerUtils.cutAtFirstDigit(name))
        assertEquals("song", PlayerUtils.cutAtFirstDigit("song.wav"))
        assertEquals(null, PlayerUtils.parseYear("song.mp3"))
        // A 7-digit string is not a full date and comes back unchanged.
        assertEquals("2026121", PlayerUtils.formatDate("2026121"))
    }

    @Test
    fun buildMergedTrack_rebuiltKeyframeKeepsItsTiming() {
        // Two colour stops at the start, three at the end: the keyframe is rebuilt on the merged stops.
        val json = """{"k":[{"t":12,"s":[0,1,0,0,1,0,0,1],"e":[0,1,0,0,0.5,0,1,0,1,0,0,1]}]}"""
        // "s" holds 8 numbers (2 stops of position, r, g, b) and "e" holds 12 (3 stops); the
        // merged start value must have 3 positions.
        val keyframe = PlayerUtils.buildMergedTrack(AnimationJsonStreamReader(StringReader(json)), Composition(), 3).keyframes[0]
        assertEquals(3, (keyframe.startValue as GradientColor).positions.size)
        // The rebuilt keyframe must keep its start frame t = 12 and stay animated.
        assertEquals(12f, keyframe.startFrame)
        assertFalse(keyframe.isStatic)
    }

    @Test
    fun ofJsonStrings_escapesQuotesAndLineSeparator() {
        val names = arrayOf("a\"b", "x\u2028y")
        val holder = TaggedHolder.ofJsonStrings(*names)
        val options = holder.secondary as Options
        assertEquals("a\\\"b\"", options[0].utf8())
        assertEquals("x\\u2028y\"", options[1].utf8())
        // Changing the caller's array afterwards must not change holder.primary.
        names[0] = "changed"
        assertEquals("a\"b", (holder.primary as Array<*>)[0])
    }

    @Test
    fun writeUInt32_dropsHighBits() {
        val bytes = ByteArrayOutputStream()
        // 0x1_0102_0304 does not fit in 32 bits; only the low four bytes are written, big-endian,
        // as 01 02 03 04.
        TaggedHolder.writeUInt32(DataOutputStream(bytes), 0x1_0102_0304L)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), bytes.toByteArray())
    }

    @Test
    fun keyPool_makesKeysByTypeAndReusesReleasedOnes() {
        // The constructor argument decides the key type: 0 gives ArrayKey, 1 gives BitmapKey.
        assertTrue(KeyPool(0).newKey() is ArrayKey)
        val pool = KeyPool(1)
        val key = pool.get()
        assertTrue(key is BitmapKey)
        // A recycled key goes back to the pool, and the next get must return that same instance.
        key.recycle()
        assertSame(key, pool.get())
    }

    @Test
    fun readOnlySet_refusesChangesOnceBackingMapIsReadOnly() {
        val map = MapBuilder<Any?, Any?>()
        val set = ReadOnlySet(map)
        // add answers true for a new element and false for a duplicate.
        assertTrue(set.add("a"))
        assertFalse(set.add("a"))
        // After build(), reads still work, but add, remove and even addAll of an empty list throw,
        // and the contents stay as they were.
        map.build()
        assertTrue("a" in set)
        assertThrows(UnsupportedOperationException::class.java) { set.add("b") }
        assertThrows(UnsupportedOperationException::class.java) { set.remove("a") }
        assertThrows(UnsupportedOperationException::class.java) { set.addAll(emptyList()) }
        assertEquals(listOf("a"), set.toList())
    }
}
