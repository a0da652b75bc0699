package app.ads;

/** A key that goes back to its pool once it is no longer used. */
public interface Poolable {
    void recycle();
}
