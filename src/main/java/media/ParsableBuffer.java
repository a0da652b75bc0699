package media;

import extractor.ParsableByteArray;

/**
 * A byte array read big-endian from a position up to a limit, under readable names.
 */
public class ParsableBuffer extends ParsableByteArray {

    public ParsableBuffer(byte[] data) {
        super(data, data.length);
    }

    public final int bytesLeft() {
        return a();
    }

    public final int getPosition() {
        return b;
    }

    public final int getLimit() {
        return c_3;
    }

    public final int readUnsignedByte() {
        return o();
    }

    public final int readUnsignedShort() {
        return t();
    }

    public final void skipBytes(int count) {
        x(count);
    }

    public final void readBytes(byte[] target, int offset, int length) {
        c(target, offset, length);
    }
}
