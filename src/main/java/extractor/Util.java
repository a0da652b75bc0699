package extractor;

public final class Util {
    /** A shared empty byte array. */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }
}
