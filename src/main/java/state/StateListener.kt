package state

/** The same listener under its other name; the full one is player.StateListener. */
typealias StateListener = player.StateListener
