package extractor;

import java.io.EOFException;
import java.io.IOException;

/** Input over bytes, read from position. */
public final class ExtractorInput {
    private final byte[] data;
    public final long length;
    public long position;

    public ExtractorInput(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    /**
     * Copies length bytes from the read position without moving it. Past the end it returns false
     * when allowEndOfInput is set and throws otherwise.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (position + length > this.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, (int) position, target, offset, length);
        return true;
    }
}
