package extractor;

/** Reads bits from data: the position is counted in bits. */
public final class ParsableBitArray {
    public final byte[] data;
    private final int limit;
    private int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    /** Reads numBits (at most 32) as an unsigned value, most significant bit first. */
    public int readBits(int numBits) {
        if (bitPosition + numBits > limit * 8) {
            throw new IllegalStateException("reading past the limit");
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public void skipBits(int numBits) {
        bitPosition += numBits;
    }
}
