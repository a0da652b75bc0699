// Stand-in for the maker's base library safety notice shown over outside (third-party) screens.
package com.hlyj.http.base.tool.lib_hlyj_base.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

object SafeDialogUtils {
    /** The notice now showing, or null. */
    private var safeDialog: Dialog? = null

    /**
     * Shows a small notice at the top of the activity naming the app and the privacy id; the
     * screen below stays usable. A notice already showing is replaced.
     */
    @JvmStatic
    fun showSafeDialog(activity: Activity, privacyId: String, packageName: String) {
        removeSafeDialog()
        val dialog = Dialog(activity)
        dialog.setContentView(TextView(activity).apply {
            text = "当前页面由第三方提供，来自应用 $packageName（隐私编号 $privacyId）"
        })
        dialog.window?.let {
            it.setGravity(Gravity.TOP)
            it.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        safeDialog = dialog
    }

    @JvmStatic
    fun removeSafeDialog() {
        safeDialog?.dismiss()
        safeDialog = null
    }
}
