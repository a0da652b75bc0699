package extractor;

/**
 * A byte array read from a position up to a limit: a holds the bytes, b the read position and
 * c_3 the limit.
 */
public class ParsableByteArray {
    public byte[] a;
    public int b;
    public int c_3;

    public ParsableByteArray() {
        this.a = Util.f;
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.a = data;
        this.c_3 = limit;
    }

    /** Bytes left between the position and the limit. */
    public final int a() {
        return this.c_3 - this.b;
    }

    /** Copies length bytes into target at offset and moves past them. */
    public final void c(byte[] target, int offset, int length) {
        System.arraycopy(this.a, this.b, target, offset, length);
        this.b += length;
    }

    /** Reads one unsigned byte. */
    public final int o() {
        return this.a[this.b++] & 255;
    }

    /** Reads a big-endian unsigned short. */
    public final int t() {
        int value = ((this.a[this.b] & 255) << 8) | (this.a[this.b + 1] & 255);
        this.b += 2;
        return value;
    }

    /** Reads a big-endian int. */
    public final int readInt() {
        int value = ((this.a[this.b] & 255) << 24) | ((this.a[this.b + 1] & 255) << 16)
                | ((this.a[this.b + 2] & 255) << 8) | (this.a[this.b + 3] & 255);
        this.b += 4;
        return value;
    }

    /** Empties the buffer to hold limit bytes, growing the array when it is too small. */
    public final void v(int limit) {
        w(limit, this.a.length < limit ? new byte[limit] : this.a);
    }

    /** Reads from data up to limit, starting at 0. */
    public final void w(int limit, byte[] data) {
        this.a = data;
        this.c_3 = limit;
        this.b = 0;
    }

    /** Skips count bytes. */
    public final void x(int count) {
        setPosition(this.b + count);
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.c_3) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.c_3);
        }
        this.b = position;
    }
}
