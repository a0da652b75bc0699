package state

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer

/** The sound effects attached to one audio session; sessionId -1 means none are usable. */
class AudioEffects {
    var sessionId = -1
    var equalizer: Equalizer? = null
    var bassBoost: BassBoost? = null
    var virtualizer: Virtualizer? = null
    var initialized = false
}

object EffectsHolder {
    @JvmField val effects = AudioEffects()
    @JvmField var logEnabled = false
}
