package extractor;

/** Reads bits from a: the position is counted in bits. */
public final class ParsableBitArray {
    public final byte[] a;
    private final int limit;
    private int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.a = data;
        this.limit = limit;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    /** Reads numBits (at most 32) as an unsigned value, most significant bit first. */
    public int f(int numBits) {
        if (bitPosition + numBits > limit * 8) {
            throw new IllegalStateException("reading past the limit");
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (a[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public void k(int numBits) {
        bitPosition += numBits;
    }
}
