package app.debug

/** Turns on the ads layer's verbose logs. */
object DebugFlags {
    @JvmField
    var enabled = false
}
