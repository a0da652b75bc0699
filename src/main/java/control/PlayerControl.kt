package control

/** The same player control under its other name; the full one is player.PlayerControl. */
typealias PlayerControl = player.PlayerControl
