/*
 * Exposes a read-only isCancelled flag that implementers compute or store.
 */
package lifecycle

interface ListenerNode {
    val isCancelled: Boolean
}
