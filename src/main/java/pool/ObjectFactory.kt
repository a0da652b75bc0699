/*
 * Produces a non-null object from each create call.
 */
package pool

interface ObjectFactory {
    fun create(): Any
}
