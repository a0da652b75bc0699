/*
 * A rectangle given by its four edges, compared by value.
 */
package geometry

data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
