package app.util;

public final class Equality {
    /** Null-safe equals: two nulls are equal, a null and a non-null are not. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    private Equality() {
    }
}
