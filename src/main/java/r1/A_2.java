package r1;

/** Reads the sections of one pid and hands their payload to a. */
public final class A_2 {
    public final C_2 a;

    public A_2(C_2 reader) {
        this.a = reader;
    }
}
