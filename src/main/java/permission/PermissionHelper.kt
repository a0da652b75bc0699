/*
 * Checks a permission for the stored context through ContextCompat; only PERMISSION_GRANTED
 * counts, so any other answer yields false.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionHelper(private val context: Context) {
    /**
     * True when the permission is granted.
     */
    fun checkPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
