package player

import playback.PlaybackManager

/** Holds the app's one PlaybackManager, made for the application set in PlayerManager. */
object PlayerRegistry {
    private var manager: PlaybackManager? = null

    @JvmStatic
    fun get(): PlaybackManager {
        // A new application (a new process, or a new test) gets a manager of its own.
        val current = manager
        if (current != null && current.callback === PlayerManager.callback) return current
        return PlaybackManager(PlayerManager.interceptors, PlayerManager.callback, null).also { manager = it }
    }
}
