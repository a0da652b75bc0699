package state

/** The same callback under its other name; the full one is player.PlayerCallback. */
typealias PlayerCallback = player.PlayerCallback
