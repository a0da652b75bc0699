/*
 * Checks the top-level helpers in app.util: SEI caption parsing into sample outputs, colour
 * blending, path splitting, time-unit conversion and ASCII-only case changes. The SEI tests feed
 * hand-built payloads through ParsableByteArray and record everything each SampleOutput receives,
 * so the tests can compare the bytes and metadata in full.
 */
package app.util

import extractor.ParsableByteArray
import extractor.SampleOutput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.TimeScale
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CommonUtilsKtTest {

    /**
     * Records each sampleData call as its bytes and each sampleMetadata call as its argument list,
     * so assertions compare whole calls.
     */
    private class RecordingOutput : SampleOutput {
        val samples = ArrayList<List<Int>>()
        val metadata = ArrayList<List<Any?>>()

        override fun sampleData(size: Int, data: ParsableByteArray) {
            // Reads exactly size bytes, which moves data's position forward by that many.
            samples.add(List(size) { data.readUnsignedByte() })
        }

        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?) {
            metadata.add(listOf(timeUs, flags, size, offset, cryptoData))
        }
    }

    private fun bytes(vararg values: Int) = ParsableByteArray(ByteArray(values.size) { values[it].toByte() })

    @Test
    fun consumeSeiMessages_handsCea608DataToEachOutput() {
        // SEI type 4 of 17 bytes: ATSC (181, 49, "GA94", type 3), two cc triplets, then a stop byte.
        val sei = bytes(4, 17, 181, 0, 49, 0x47, 0x41, 0x39, 0x34, 3, 0x42, 0xFF,
            0xFC, 0x94, 0x20, 0xFC, 0x94, 0x2C, 0xFF, 0x80)
        val outputs = arrayOf(RecordingOutput(), RecordingOutput())
        // Every output gets the same six cc bytes, the two triplets, and one metadata call with
        // time 1000, flags 1, size 6, offset 0 and no crypto data.
        consumeSeiMessages(1000L, sei, outputs.map { it as SampleOutput }.toTypedArray())
        for (output in outputs) {
            assertEquals(listOf(listOf(0xFC, 0x94, 0x20, 0xFC, 0x94, 0x2C)), output.samples)
            assertEquals(listOf(listOf<Any?>(1000L, 1, 6, 0, null)), output.metadata)
        }
    }

    @Test
    fun consumeSeiMessages_skipsMalformedPayload() {
        // The declared size of 50 overruns the five bytes present; nothing is written out, and the
        // buffer is still read to its limit.
        val sei = bytes(4, 50, 181, 0, 49)
        val output = RecordingOutput()
        consumeSeiMessages(0L, sei, arrayOf(output))
        assertTrue(output.samples.isEmpty())
        assertEquals(sei.limit, sei.position)
    }

    @Test
    fun interpolateColor_blendsInLinearLight() {
        val black = 0xFF000000.toInt()
        val white = 0xFFFFFFFF.toInt()
        assertEquals(black, interpolateColor(0f, black, white))
        assertEquals(white, interpolateColor(1f, black, white))
        // The midpoint lands at 0xBC per channel rather than near 0x80, because the blend is done
        // on linear values and converted back.
        assertEquals(0xFFBCBCBC.toInt(), interpolateColor(0.5f, black, white))
    }

    @Test
    fun splitPath_splitsAbsolutePathIntoRootAndSegments() {
        // An absolute path yields the root and one File per name below it, in order.
        val parts = splitPath(File("/storage/emulated/0/take.m4a"))
        assertEquals(File("/"), parts.root)
        assertEquals(listOf("storage", "emulated", "0", "take.m4a").map(::File), parts.segments)
    }

    @Test
    fun convertDurationAndTimeUnit() {
        // The whole-number variant truncates: 90 seconds gives 1 minute, not 1.5.
        assertEquals(1L, convertDuration(90, TimeScale.SECONDS, TimeScale.MINUTES))
        // The Double variant keeps fractions in both directions.
        assertEquals(1500.0, convertTimeUnit(1.5, TimeScale.SECONDS, TimeScale.MILLISECONDS), 0.0)
        assertEquals(1.5, convertTimeUnit(1500.0, TimeScale.MILLISECONDS, TimeScale.SECONDS), 0.0)
    }

    @Test
    fun asciiCaseChangesOnlyAsciiLetters() {
        assertEquals("ABC-ÄZ1", "abc-Äz1".toUpperAscii())
        assertEquals("abc-Äz1", "ABC-ÄZ1".toLowerAscii())
        val unchanged = "ÄÖ 12"
        // A string with no ASCII letters comes back as the same object, not a new one.
        assertSame(unchanged, unchanged.toUpperAscii())
    }
}
