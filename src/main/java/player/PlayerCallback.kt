package player

/** Marks the application the player reports to (MyApplication). */
interface PlayerCallback
