package service

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.lzx.starrysky.service.MusicService

/** The application's connection to MusicService; the handler hears when it comes and goes. */
class ServiceConnector(val application: Application?) : ServiceConnection {
    var handler: ServiceHandler? = null
    var bound = false
        private set

    /** Binds MusicService once; a second call while bound does nothing. */
    fun bind() {
        val app = application ?: return
        if (!bound) {
            bound = app.bindService(Intent(app, MusicService::class.java), this, Context.BIND_AUTO_CREATE)
        }
    }

    fun unbind() {
        if (bound) {
            bound = false
            application?.unbindService(this)
            handler?.onDisconnected()
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        handler?.onConnected(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        handler?.onDisconnected()
    }
}
