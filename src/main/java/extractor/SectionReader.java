package extractor;

/** Reads the sections of one pid and hands their payload to a. */
public final class SectionReader {
    public final PmtReader a;

    public SectionReader(PmtReader reader) {
        this.a = reader;
    }
}
