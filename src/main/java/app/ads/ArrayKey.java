/*
 * Reusable key pairing a Class with an int size, handed out and reclaimed by a KeyPool; two keys
 * match when both fields match, and recycle returns a key to the pool that built it.
 */
package app.ads;

public final class ArrayKey implements Poolable {
    public final KeyPool pool;
    public Class items;
    public int size;

    public ArrayKey(KeyPool keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void recycle() {
        KeyPool keyPool = this.pool;
        keyPool.release(this);
    }

    public final boolean equals(Object object) {
        if (object instanceof ArrayKey) {
            ArrayKey arrayKey = (ArrayKey) object;
            if (this.size == arrayKey.size && this.items == arrayKey.items) return true;
        }
        return false;
    }

    public final int hashCode() {
        // Size 4 with null items hashes to 124; non-null items add their hashCode.
        int unit = this.size * 31;
        return unit + (this.items == null ? 0 : this.items.hashCode());
    }

    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.items + "}";
    }
}
