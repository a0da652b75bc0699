package permission

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Tells the user a permission is missing and offers the app's settings page, where it can be
 * granted.
 */
class PermissionDialog(context: Context, val permission: String) : AlertDialog(context) {
    init {
        setTitle("权限申请")
        setButton(BUTTON_POSITIVE, "去设置") { _, _ ->
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
            )
        }
        setButton(BUTTON_NEGATIVE, "取消") { dialog, _ -> dialog.dismiss() }
    }

    fun setPermissionMessage(message: String) {
        setMessage(message)
    }
}
