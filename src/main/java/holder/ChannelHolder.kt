package holder

/**
 * The channel read from the APK, kept for the process; null until read.
 */
object ChannelHolder {
    @JvmStatic
    var channel: String? = null
}
