package requests

/** Gives the keys of the requests below it. */
interface DescendantSource {
    fun getEmptyKeys(): Set<*>
}
