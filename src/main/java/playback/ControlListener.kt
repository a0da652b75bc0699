package playback

import android.media.audiofx.AudioEffect
import android.util.Log
import state.AudioEffects
import state.EffectsHolder

/**
 * Follows control of one effect of the session: index 0 the equalizer, 1 the bass boost, 2 the
 * virtualizer. Regaining control turns the effect on again.
 */
class ControlListener(val effects: AudioEffects, val index: Int) : AudioEffect.OnControlStatusChangeListener {
    override fun onControlStatusChange(effect: AudioEffect, controlGranted: Boolean) {
        if (EffectsHolder.logEnabled) Log.i("StarrySky", "effect $index controlGranted = $controlGranted")
        if (controlGranted && effects.initialized) effect.enabled = true
    }
}
