package playback;

import android.graphics.Bitmap;

/** Told the bitmap an image load produced, or null when it failed. */
public interface ImageCallback {
    void onImageLoaded(Bitmap bitmap);
}
