/*
 * A dialog whose entire content is one white TextView; setPermissionMessage replaces the text it
 * shows.
 */
package app.ui.listeners

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.widget.TextView

/**
 * Explains a permission while the system request is showing.
 */
class PermissionDialog(context: Activity) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        messageView.setBackgroundColor(Color.WHITE)
        setContentView(messageView)
    }

    /**
     * Can be called before or after show, because the TextView's text is updated in place.
     */
    fun setPermissionMessage(message: String) {
        messageView.text = message
    }
}
