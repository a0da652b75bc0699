/*
 * Builds main-thread Handlers whose messages are asynchronous, so that synchronization barriers,
 * such as those the view system posts for drawing, do not hold them back.
 */
package app.util2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * 根据不同 Android 版本创建主线程 Handler。
 */
object HandlerFactory {

    const val NONE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    // Built once when the class is initialised; a failure leaves it null.
    private val main: MainHandler? = runCatching {
        val handler = createMainHandler(Looper.getMainLooper())
        MainHandler(handler)
    }.getOrNull()

    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the public static Handler.createAsync is called through reflection, with
        // null as the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        try {
            // Below API 28 the hidden (Looper, Callback, boolean) constructor is used with async
            // set to true; if that constructor does not exist, a plain synchronous Handler is
            // returned.
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
