package app.collections

/** Walks a MapBuilder's keys (kind 1) or values (any other kind); remove drops the last entry. */
class BuilderIterator<K, V>(private val map: MapBuilder<K, V>, private val kind: Int) : MutableIterator<Any?> {
    private var index = 0
    private var lastIndex = -1

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        if (index >= map.size) throw NoSuchElementException()
        lastIndex = index++
        return if (kind == 1) map.keys[lastIndex] else map.values[lastIndex]
    }

    override fun remove() {
        check(lastIndex != -1) { "Call next() before removing an element." }
        map.removeKeyAt(lastIndex)
        index = lastIndex
        lastIndex = -1
    }
}
