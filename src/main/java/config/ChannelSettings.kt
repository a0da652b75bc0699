package config

/**
 * Settings of the player: the key under which the cache switch is stored.
 */
class ChannelSettings {
    var cacheSwitchKey: String? = null
        private set

    fun setKEY_CACHE_SWITCH(key: String) {
        cacheSwitchKey = key
    }

    companion object {
        @JvmStatic
        val instance = ChannelSettings()
    }
}
