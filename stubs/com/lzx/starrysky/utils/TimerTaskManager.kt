// Stand-in for StarrySky's TimerTaskManager: runs the progress task once a second on the main looper.
package com.lzx.starrysky.utils

import android.os.Handler
import android.os.Looper

class TimerTaskManager {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            task?.run()
            if (running) handler.postDelayed(this, 1000L)
        }
    }

    fun setUpdateProgressTask(task: Runnable) {
        this.task = task
    }

    /** Stops the ticks. */
    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    companion object {
        /** Starts the ticks of [timer]; a running timer is not started twice. */
        @JvmStatic
        fun start(timer: TimerTaskManager) {
            if (timer.running) return
            timer.running = true
            timer.handler.post(timer.tick)
        }
    }
}
