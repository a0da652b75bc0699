package app.ui.listeners

import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * What the guide dialog's close buttons need: the dialog to dismiss and the fragment that opened it.
 */
class FunctionDialogCallback(
    val kind: Int,
    val dialog: Dialog,
    val fragment: Fragment
)
