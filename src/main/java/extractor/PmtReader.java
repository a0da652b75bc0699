package extractor;

/** Reads the program table sent on pid for reader. */
public final class PmtReader {
    public final TsExtractor reader;
    public final int pid;

    public PmtReader(TsExtractor reader, int pid) {
        this.reader = reader;
        this.pid = pid;
    }
}
