package player

import playstate.PlaybackState

/** A screen that follows the player's state; it registers through PlaybackManager.getActivities(). */
interface StateListener {
    fun onPlaybackStateChange(state: PlaybackState)
}
