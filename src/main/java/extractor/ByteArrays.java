package extractor;

public final class ByteArrays {
    /** The big-endian int at position in data. */
    public static int bigEndianIntAt(int position, byte[] data) {
        return ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16)
                | ((data[position + 2] & 255) << 8) | (data[position + 3] & 255);
    }

    private ByteArrays() {
    }
}
