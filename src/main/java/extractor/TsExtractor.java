package extractor;

import android.util.SparseArray;

/**
 * A transport stream reader: sectionReaders holds the section reader of each registered pid,
 * remainingPmts counts the program tables still expected, mode 2 reads a single program.
 */
public final class TsExtractor {
    public final SparseArray<SectionReader> sectionReaders = new SparseArray<>();
    public int remainingPmts;
    public final int mode;

    public TsExtractor(int mode) {
        this.mode = mode;
    }
}
