/*
 * A contract with one no-argument prepare call that returns nothing.
 */
package lifecycle

interface LifecycleHost {
    fun prepare()
}
