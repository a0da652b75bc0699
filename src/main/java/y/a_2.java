package y;

/** A keyframe: b is the start value, c the end value. */
public final class a_2 {
    public final Object b;
    public final Object c;
    public float startFrame;
    public boolean animated;

    public a_2(Object start, Object end) {
        this.b = start;
        this.c = end;
    }

    /** True when the value does not change over this keyframe. */
    public boolean c() {
        return !this.animated;
    }
}
