package player

import android.app.Activity
import android.app.Application
import android.os.Bundle
import service.ServiceConnector

/**
 * What the application hands the player at start: itself, its callback, and the binding of
 * MusicService, which is held while the app has activities.
 */
object PlayerManager {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var callback: PlayerCallback? = null

    @JvmStatic
    var serviceConnector: ServiceConnector? = null

    /** The key under which the channel settings keep the cache switch. */
    const val cacheSwitchKey = "KEY_CACHE_SWITCH"

    /** The app's own interceptors for every start; it has none. */
    @JvmField
    val interceptors = ArrayList<Any?>()

    private var activityCount = 0

    /** Unbinds the service when the last activity is destroyed and binds it again with the next one. */
    @JvmField
    val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityCount++
            bindService()
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (--activityCount <= 0) {
                activityCount = 0
                serviceConnector?.unbind()
            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    @JvmStatic
    fun bindService() {
        serviceConnector?.bind()
    }
}
