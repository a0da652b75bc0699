package extractor;

import android.os.Build;

public final class Util {
    /** The device's SDK level. */
    public static final int a_6 = Build.VERSION.SDK_INT;

    /** A shared empty byte array. */
    public static final byte[] f = new byte[0];

    private Util() {
    }
}
