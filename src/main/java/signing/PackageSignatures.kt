package signing

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

object PackageSignatures {
    /** The intent action to look for under the given name. */
    @JvmStatic
    fun actionName(name: String): String = name

    /**
     * The SHA-1 of the package's first signing certificate as upper-case hex, or null when the
     * package is not installed or unsigned.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun signatureOf(context: Context, packageName: String): String? {
        val signatures = try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (signatures.isNullOrEmpty()) return null
        val digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray())
        return digest.joinToString("") { "%02X".format(it) }
    }
}
