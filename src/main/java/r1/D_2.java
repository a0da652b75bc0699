package r1;

import android.util.SparseArray;

/**
 * A transport stream reader: g holds the section reader of each registered pid, m counts the
 * program tables still expected, a_6 is the mode (2 reads a single program).
 */
public final class D_2 {
    public final SparseArray<A_2> g = new SparseArray<>();
    public int m;
    public final int a_6;

    public D_2(int mode) {
        this.a_6 = mode;
    }
}
