package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

object ActivityLauncher {
    /**
     * Starts the activity class with the bundle as its extras.
     */
    fun start(context: Context, bundle: Bundle, cls: Class<*>) {
        context.startActivity(Intent(context, cls).putExtras(bundle))
    }
}
