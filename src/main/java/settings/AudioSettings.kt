package settings

/**
 * Sound effect settings read when playback reaches PLAYING. With enabled off no effect is attached;
 * with eqEnabled off the effects are attached with their own defaults.
 */
object AudioSettings {
    @JvmField var enabled = false
    @JvmField var eqEnabled = false
    /** Equalizer preset index, as Equalizer.usePreset takes it. */
    @JvmField var eqPreset = 0
    /** Bass boost strength, 0 to 1000. */
    @JvmField var bassPreset = 0
    /** Virtualizer strength, 0 to 1000. */
    @JvmField var virtualizerPreset = 0
}
