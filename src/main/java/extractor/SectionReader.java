package extractor;

/** Reads the sections of one pid and hands their payload to payloadReader. */
public final class SectionReader {
    public final PmtReader payloadReader;

    public SectionReader(PmtReader reader) {
        this.payloadReader = reader;
    }
}
