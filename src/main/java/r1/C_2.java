package r1;

/** Reads the program table sent on pid for reader. */
public final class C_2 {
    public final D_2 reader;
    public final int pid;

    public C_2(D_2 reader, int pid) {
        this.reader = reader;
        this.pid = pid;
    }
}
