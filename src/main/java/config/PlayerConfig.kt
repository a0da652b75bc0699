package config

/**
 * The player's repeat setting as a JSON string, e.g. {"repeatMode":200,"isLoop":false}. The player
 * loops the song when isLoop is true; an empty value plays it once.
 */
object PlayerConfig {
    @JvmStatic
    var KEY_REPEAT_MODE: String = ""
}
