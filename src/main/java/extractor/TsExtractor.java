package extractor;

import android.util.SparseArray;

/**
 * A transport stream reader: g holds the section reader of each registered pid, m counts the
 * program tables still expected, a_6 is the mode (2 reads a single program).
 */
public final class TsExtractor {
    public final SparseArray<SectionReader> g = new SparseArray<>();
    public int m;
    public final int a_6;

    public TsExtractor(int mode) {
        this.a_6 = mode;
    }
}
