package com.solvitec.dzmfkg.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the whole app's lifecycle (ProcessLifecycleOwner): isForeground is true while any of its
 * activities is started.
 */
object AppLifecycleTracker : LifecycleEventObserver {
    @JvmStatic
    var isForeground = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> isForeground = true
            Lifecycle.Event.ON_STOP -> isForeground = false
            else -> {}
        }
    }
}
