/*
 * Builds pool keys from a byte size and config; 4096 with ARGB_8888 gives "[4096](ARGB_8888)".
 */
package app.ads;

import android.graphics.Bitmap;

public final class KeyFormatter {
    /** A bitmap key as [size](config). */
    public static String format(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }

    private KeyFormatter() {
    }
}
