package app.ui.listeners

import android.widget.FrameLayout

/**
 * A dialog that holds a feed ad container.
 */
interface DialogHost {
    val feedContainer: FrameLayout
}
