/*
 * Gives bounds and two yes-or-no answers from vertical and horizontal velocity.
 */
package scroll

import geometry.Bounds

interface ScrollHandler {
    fun getBounds(): Bounds
    fun canFling(velocityY: Float): Boolean
    fun shouldRetry(velocityX: Float): Boolean
}
