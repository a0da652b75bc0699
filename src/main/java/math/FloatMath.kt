package math

object FloatMath {
    /** Moves from start towards end by fraction, counted from base. */
    @JvmStatic
    fun blend(end: Float, start: Float, fraction: Float, base: Float): Float = base + fraction * (end - start)
}
