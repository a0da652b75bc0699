package app.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.ui.listeners.PermissionResultHandler

/**
 * Asks the system for the listed permissions through the activity's result registry; the handler
 * gets true only when all of them were granted.
 */
class PermissionRequest(
    val activity: FragmentActivity
) {
    val permissions = ArrayList<String>()

    fun request(handler: PermissionResultHandler) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            handler.onResult(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions.toTypedArray())
    }
}
