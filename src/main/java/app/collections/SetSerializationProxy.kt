package app.collections

import java.io.Serializable

/** Stands in for a read-only set when it is serialized and gives a read-only set back. */
class SetSerializationProxy(collection: Collection<*>, private val tag: Int) : Serializable {
    private val elements = ArrayList<Any?>(collection)

    private fun readResolve(): Any {
        val map = MapBuilder<Any?, Any?>()
        for (element in elements) map.addKey(element)
        return ReadOnlySet(map.build())
    }
}
