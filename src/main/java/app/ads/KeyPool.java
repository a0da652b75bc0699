/*
 * Pool whose type picks which key class newKey builds; each key keeps a reference back to this
 * pool.
 */
package app.ads;

import app.pool.KeyPoolBase;

public final class KeyPool extends KeyPoolBase {
    public final int type;

    public KeyPool(int i) {
        super(1);
        this.type = i;
    }

    @Override
    public final Poolable newKey() {
        // Type 0 builds ArrayKey; any other value builds BitmapKey.
        switch (this.type) {
            case 0:
                return new ArrayKey(this);
            default:
                return new BitmapKey(this);
        }
    }
}
