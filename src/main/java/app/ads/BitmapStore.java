package app.ads;

/** Where decoded bitmaps that are no longer shown are kept for reuse. */
public interface BitmapStore {
}
