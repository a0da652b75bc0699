/*
 * Reusable key pairing a Bitmap.Config with an int size, built and reclaimed by a KeyPool;
 * equality and hashing combine both fields, and toString defers to KeyFormatter.
 */
package app.ads;

import android.graphics.Bitmap;

import app.util.Equality;

public final class BitmapKey implements Poolable {
    public Bitmap.Config items;
    public int size;
    public final KeyPool pool;

    public BitmapKey(KeyPool keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void recycle() {
        KeyPool keyPool = this.pool;
        keyPool.release(this);
    }

    public final boolean equals(Object object) {
        if (object instanceof BitmapKey) {
            BitmapKey bitmapKey = (BitmapKey) object;
            if (this.size == bitmapKey.size && Equality.areEqual(this.items, bitmapKey.items)) return true;
        }
        return false;
    }

    public final int hashCode() {
        // Size 2 with a null config hashes to 62; a set config adds its hashCode.
        int unit = this.size * 31;
        return unit + (this.items == null ? 0 : this.items.hashCode());
    }

    public final String toString() {
        return KeyFormatter.format(this.size, this.items);
    }
}
