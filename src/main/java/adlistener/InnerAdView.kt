package adlistener

/** An ad view placed at a position in a list. */
interface InnerAdView {
    val position: Int

    /** A short text naming the ad, for logs. */
    fun label(): String
}
