package playback;

/** Loads the image at url and hands it to callback. */
public interface ImageLoader {
    void load(String url, ImageCallback callback);
}
