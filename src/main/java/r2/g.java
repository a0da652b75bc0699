package r2;

/** Player-wide settings; j is the image loader for song covers, null when none is set. */
public final class g {
    public static x2.c j;

    private g() {
    }
}
