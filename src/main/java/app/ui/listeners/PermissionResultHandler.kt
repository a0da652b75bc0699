package app.ui.listeners

import android.app.Activity
import app.common.PrefsCache
import app.ui.handlers.IndexTabClickListener
import com.solvitec.dzmfkg.ui.fragment.IndexFragment

/**
 * Answer of a permission request started from the home tab: the explanation dialog closes, a grant
 * runs the local-audio button again, a denial is stored under deniedKey so the rationale shows next
 * time.
 */
class PermissionResultHandler(
    val kind: Int,
    val fragment: IndexFragment,
    val deniedKey: String,
    val activity: Activity
) {
    fun onResult(granted: Boolean) {
        fragment.permissionDialog?.dismiss()
        if (granted) {
            IndexTabClickListener(fragment, kind).onClick(null)
        } else {
            PrefsCache.getInstance().putBoolean(deniedKey, true)
        }
    }
}
