package app.util

import android.graphics.SurfaceTexture
import android.view.Surface

/** A surface over a texture, with the consumers whose owners write to it. */
class SurfaceHolder {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    val listeners = ArrayList<Consumer>()

    class Consumer(val owner: Owner)

    interface Owner {
        /** Points the owner's output at surface, or detaches it for null. */
        fun setOutput(surface: Surface?)
    }
}
