package j0;

/** A registry entry converting class a to class b. */
public final class b {
    public final Class<?> a;
    public final Class<?> b;

    public b(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
