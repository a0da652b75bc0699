package extractor;

import java.io.EOFException;
import java.io.IOException;

/** Input over bytes: c is its length, d the read position. */
public final class ExtractorInput {
    private final byte[] data;
    public final long c;
    public long d;

    public ExtractorInput(byte[] data) {
        this.data = data;
        this.c = data.length;
    }

    /**
     * Copies length bytes from the read position without moving it. Past the end it returns false
     * when allowEndOfInput is set and throws otherwise.
     */
    public boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (d + length > c) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, (int) d, target, offset, length);
        return true;
    }
}
