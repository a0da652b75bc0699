package j4;

/** A rule entry of a kind, with its order or null when none was given. */
public final class f {
    public final int kind;
    public final Integer order;

    public f(int kind, Integer order) {
        this.kind = kind;
        this.order = order;
    }
}
