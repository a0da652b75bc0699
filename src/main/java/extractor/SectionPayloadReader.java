package extractor;

/** Reads the payload of table sections. */
public interface SectionPayloadReader {
    void a(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idSource);

    void c(ParsableByteArray data);
}
