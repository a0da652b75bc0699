package utils

/** The player instance PlayerUtils shares across the process once it is ready. */
class SharedInstance
