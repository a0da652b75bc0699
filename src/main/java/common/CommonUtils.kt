package common

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.util.Log

object CommonUtils {
    /** Uses the equalizer's preset of that index; an index it does not have is ignored. */
    @JvmStatic
    fun applyEqualizer(equalizer: Equalizer, preset: Int) {
        if (preset in 0 until equalizer.numberOfPresets) equalizer.usePreset(preset.toShort())
    }

    /** Sets the bass boost strength (0 to 1000) where the device supports it. */
    @JvmStatic
    fun applyBassBoost(bassBoost: BassBoost, strength: Int) {
        if (bassBoost.strengthSupported) bassBoost.setStrength(strength.coerceIn(0, 1000).toShort())
    }

    /** Sets the virtualizer strength (0 to 1000) where the device supports it. */
    @JvmStatic
    fun applyVirtualizer(virtualizer: Virtualizer, strength: Int) {
        if (virtualizer.strengthSupported) virtualizer.setStrength(strength.coerceIn(0, 1000).toShort())
    }

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e("CommonUtils", e.message, e)
    }
}
