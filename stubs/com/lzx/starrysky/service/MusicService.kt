// Stand-in for StarrySky's MusicService: the bindable service the app binds while it plays.
package com.lzx.starrysky.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class MusicService : Service() {

    inner class MusicBinder : Binder() {
        val service: MusicService get() = this@MusicService
    }

    override fun onBind(intent: Intent?): IBinder = MusicBinder()
}
