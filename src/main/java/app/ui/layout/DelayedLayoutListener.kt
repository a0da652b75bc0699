package app.ui.layout

import android.app.Dialog
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.ui.listeners.DialogHost

/**
 * Watches a dialog's feed container after its ad started loading (1 = guide dialog, 2 = agreement
 * dialog). Once the ad view is in the container, the dialog's window is laid out again to fit it
 * and the listener removes itself.
 */
class DelayedLayoutListener(
    val dialog: DialogHost,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val container = dialog.feedContainer
        if (container.childCount == 0) {
            return
        }
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        Log.e("qin", "信息流广告高度: ${container.height} ($kind)")
        (dialog as Dialog).window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
