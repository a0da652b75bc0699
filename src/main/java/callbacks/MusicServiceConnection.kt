package callbacks

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.lzx.starrysky.service.MusicService

/** A screen's connection to MusicService (kind 0: MainActivity's); keeps the service while bound. */
class MusicServiceConnection(val kind: Int) : ServiceConnection {
    var service: MusicService? = null
        private set

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = (binder as? MusicService.MusicBinder)?.service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
