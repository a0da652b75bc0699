package extractor;

/** A byte array read big-endian from a position up to a limit. */
public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = Util.EMPTY_BYTE_ARRAY;
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this(data, data.length);
    }

    /** Bytes left between the position and the limit. */
    public final int bytesLeft() {
        return this.limit - this.position;
    }

    /** Copies length bytes into target at offset and moves past them. */
    public final void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(this.data, this.position, target, offset, length);
        this.position += length;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 255;
    }

    /** Reads a big-endian unsigned short. */
    public final int readUnsignedShort() {
        int value = ((this.data[this.position] & 255) << 8) | (this.data[this.position + 1] & 255);
        this.position += 2;
        return value;
    }

    /** Reads a big-endian int. */
    public final int readInt() {
        int value = ((this.data[this.position] & 255) << 24) | ((this.data[this.position + 1] & 255) << 16)
                | ((this.data[this.position + 2] & 255) << 8) | (this.data[this.position + 3] & 255);
        this.position += 4;
        return value;
    }

    /** Empties the buffer to hold limit bytes, growing the array when it is too small. */
    public final void reset(int limit) {
        reset(limit, this.data.length < limit ? new byte[limit] : this.data);
    }

    /** Reads from data up to limit, starting at 0. */
    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }
}
