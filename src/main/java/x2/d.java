package x2;

import android.graphics.Bitmap;

/** Told the bitmap an image load produced, or null when it failed. */
public interface d {
    void f(Bitmap bitmap);
}
