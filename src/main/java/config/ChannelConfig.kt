package config

import android.content.Context

/**
 * The application context the player's channel settings work with.
 */
object ChannelConfig {
    @JvmStatic
    var context: Context? = null
}
