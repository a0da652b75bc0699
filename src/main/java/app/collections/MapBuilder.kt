package app.collections

/**
 * An insertion-ordered map that can be changed until it is made read-only. Keys are found by
 * index: addKey gives the new key's index, or -index-1 when the key is already there.
 */
class MapBuilder<K, V> {
    internal val keys = ArrayList<K>()
    internal val values = ArrayList<V?>()

    var isReadOnly = false
        private set

    val size: Int
        get() = keys.size

    fun isEmpty(): Boolean = keys.isEmpty()

    fun containsKey(key: K): Boolean = findKey(key) >= 0

    fun findKey(key: K): Int = keys.indexOf(key)

    fun addKey(key: K): Int {
        checkIsMutable()
        val index = findKey(key)
        if (index >= 0) return -index - 1
        keys.add(key)
        values.add(null)
        return keys.size - 1
    }

    fun removeKeyAt(index: Int) {
        checkIsMutable()
        keys.removeAt(index)
        values.removeAt(index)
    }

    fun clear() {
        checkIsMutable()
        keys.clear()
        values.clear()
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /** Makes the map read-only and returns it. */
    fun build(): MapBuilder<K, V> {
        checkIsMutable()
        isReadOnly = true
        return this
    }

    companion object {
        /** An empty, read-only map. */
        @JvmField
        val EMPTY: MapBuilder<Any?, Any?> = MapBuilder<Any?, Any?>().build()
    }
}
