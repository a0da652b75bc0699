package interceptor

/** The same state under its other name; the full one is playstate.PlaybackState. */
typealias PlaybackState = playstate.PlaybackState
