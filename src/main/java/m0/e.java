package m0;

/** A registry entry: resources of class a are encoded by b. */
public final class e {
    public final Class<?> a;
    public final V.p_2 b;

    public e(Class<?> a, V.p_2 b) {
        this.a = a;
        this.b = b;
    }
}
