package service

import android.os.IBinder
import com.lzx.starrysky.service.MusicService

/** Keeps the bound MusicService while the connection lasts. */
class ServiceHandler {
    var service: MusicService? = null
        private set

    fun onConnected(binder: IBinder?) {
        service = (binder as? MusicService.MusicBinder)?.service
    }

    fun onDisconnected() {
        service = null
    }
}
