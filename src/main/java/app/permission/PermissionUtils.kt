package app.permission

import android.content.Context
import permission.PermissionHelper

object PermissionUtils {
    /**
     * True when every permission of the list is granted.
     */
    fun isGranted(context: Context, permissions: List<String>): Boolean {
        val helper = PermissionHelper(context)
        return permissions.all { helper.checkPermission(it) }
    }
}
