package resource

/** Holds a loaded resource. */
fun interface ResourceHolder<T> {
    fun get(): T
}
