/*
 * A mutable set view over the keys of a MapBuilder. Size, lookup, iteration, add, remove and clear
 * all act on the backing builder, so a change made through either one shows in the other. The bulk
 * operations first call checkIsMutable and then use AbstractMutableSet's element-by-element
 * defaults. Java serialization goes through writeReplace, which is allowed only once the builder
 * is read-only.
 */
package app.collections

import java.io.NotSerializableException
import java.io.Serializable

public class ReadOnlySet(
    val backing: MapBuilder<Any?, *>,
) : AbstractMutableSet<Any?>(), Serializable {
    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<Any?> = BuilderIterator(backing, 1)

    override fun contains(element: Any?): Boolean = backing.containsKey(element)

    /**
     * Reports a change only when addKey returns a non-negative index; a negative result counts as
     * not added.
     */
    override fun add(element: Any?): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<Any?>): Boolean {
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun remove(element: Any?): Boolean {
        backing.checkIsMutable()
        val removalIndex = backing.findKey(element)
        // A negative index from findKey means the key is absent, so the builder is left untouched
        // and the call returns false.
        if (removalIndex < 0) return false
        backing.removeKeyAt(removalIndex)
        return true
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    private fun writeReplace(): Any {
        // A read-only builder is written as a SetSerializationProxy, while a builder that is still
        // mutable refuses serialization.
        if (backing.isReadOnly) return SetSerializationProxy(this, 1)
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    public companion object {
        public val EMPTY: ReadOnlySet = ReadOnlySet(MapBuilder.EMPTY)
    }
}
