package x2;

/** Loads the image at url and hands it to callback. */
public interface c {
    void a(String url, d callback);
}
