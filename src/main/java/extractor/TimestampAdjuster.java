package extractor;

/** Turns 90 kHz stream timestamps into microseconds, shifted by offsetUs. */
public final class TimestampAdjuster {
    private final long offsetUs;

    public TimestampAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjustTimestamp(long timestamp90kHz) {
        return timestamp90kHz * 1000000L / 90000L + offsetUs;
    }
}
