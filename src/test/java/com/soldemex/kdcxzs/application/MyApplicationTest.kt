/*
 * Tests the application class under Robolectric: its startup session counter and player-service
 * binding, how it reads the distribution channel from the APK, and the dialog it shows over
 * activities from outside its package. The channel tests write a small APK into the cache folder
 * and point applicationInfo.sourceDir at it, so getChannelId reads bytes the test built.
 * ChannelHolder.channel is reset before each test so a channel cached by an earlier test is not
 * reused.
 */
package com.soldemex.kdcxzs.application

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.solvitec.dzmfkg.ui.activity.HtmlActivity
import holder.ChannelHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import player.PlayerManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    /** An activity whose class lies outside the app's package, as an ad SDK's would. */
    class OutsideActivity : Activity()

    private lateinit var app: MyApplication

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as MyApplication
        ChannelHolder.channel = null
    }

    @Test
    fun startCountsSessionsAndBindsThePlayerService() {
        // Robolectric has already run onCreate once, so the counter reads 1, and each further
        // onCreate adds 1.
        assertEquals(1, BaseModuleSpUtils.getInstance().getInt("SESSIONID", 0))
        assertNotNull(PlayerManager.serviceConnector)
        assertTrue(shadowOf(app).boundServiceConnections.isNotEmpty())

        app.onCreate()
        assertEquals(2, BaseModuleSpUtils.getInstance().getInt("SESSIONID", 0))
    }

    @Test
    fun channelComesFromTheSigningBlock() {
        // The channel comes from the signing block pair's value, with the surrounding space and
        // newline trimmed.
        useApk(withSigningBlock(zip(null), -2012129793, " huawei\n".toByteArray()))
        assertEquals("huawei", app.getChannelId())
    }

    @Test
    fun channelFallsBackToTheZipComment() {
        // Without a signing block, the ZIP comment supplies the channel.
        useApk(zip("xiaomi"))
        assertEquals("xiaomi", app.getChannelId())
    }

    @Test
    fun noChannelAnswersVivoWithoutCachingIt() {
        useApk(zip(null))
        // With neither source the method answers a fallback name, while the holder is left empty
        // rather than set to that name.
        assertEquals("vivo", app.getChannelId())
        assertEquals("", ChannelHolder.channel)
    }

    @Test
    fun outsideActivityGetsTheSafeDialogUntilDestroyed() {
        // The privacy ID stored here must appear in the dialog's text.
        BaseModuleSpUtils.getInstance().putString("privacyId", "P-42")
        val own = Intent(app, HtmlActivity::class.java).putExtra("title", "用户协议").putExtra("url", "about:blank")
        // An activity from the app's own package opens no dialog.
        Robolectric.buildActivity(HtmlActivity::class.java, own).setup()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        val controller = Robolectric.buildActivity(OutsideActivity::class.java).setup()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertTrue(text.text.contains("P-42"))

        // Destroying the outside activity must also dismiss its dialog.
        controller.pause().stop().destroy()
        assertFalse(dialog.isShowing)
    }

    private fun useApk(bytes: ByteArray) {
        // Writes the bytes as base.apk and points sourceDir at it, so the application reads this
        // file as its own APK.
        val apk = File(app.cacheDir, "base.apk")
        apk.writeBytes(bytes)
        app.applicationInfo.sourceDir = apk.path
    }

    private fun zip(comment: String?): ByteArray {
        // One entry of sixteen bytes makes a valid archive; a comment, when given, is appended to
        // the end-of-central-directory record.
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.write(ByteArray(16))
            zip.closeEntry()
            if (comment != null) zip.setComment(comment)
        }
        return out.toByteArray()
    }

    /** Puts an APK Signing Block holding one ID-value pair right before the central directory. */
    private fun withSigningBlock(zip: ByteArray, id: Int, value: ByteArray): ByteArray {
        // With no ZIP comment the end record is the last 22 bytes, and its offset 16 holds where
        // the central directory starts; the only caller here passes a comment-less zip.
        val eocd = zip.size - 22
        val centralDir = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN).getInt(eocd + 16)
        // The size field counts everything after itself: an 8-byte pair length, a 4-byte ID, the
        // value, the trailing 8-byte size and the 16-byte magic. For the 8-byte value used above
        // that is 44, and the buffer adds 8 for the leading size field, giving 52.
        val size = 8L + 4 + value.size + 8 + 16
        val block = ByteBuffer.allocate((size + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(size).putLong(4L + value.size).putInt(id).put(value)
            .putLong(size).put("APK Sig Block 42".toByteArray()).array()
        // Inserts the block between the entries and the central directory, which shifts the end
        // record by block.size.
        val apk = zip.copyOfRange(0, centralDir) + block + zip.copyOfRange(centralDir, zip.size)
        // Moves the stored central directory offset forward by the block length, so a reader finds
        // the directory and, just before it, the block.
        ByteBuffer.wrap(apk).order(ByteOrder.LITTLE_ENDIAN).putInt(eocd + block.size + 16, centralDir + block.size)
        return apk
    }
}
