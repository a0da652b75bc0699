package files

import java.io.File

/** A path split into its root and the segments after it. */
data class PathComponents(val root: File, val segments: List<File>)
