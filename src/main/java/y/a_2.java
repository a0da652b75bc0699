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

    /** A keyframe with the given values and this one's start frame and hold. */
    public a_2 copy(Object start, Object end) {
        a_2 keyframe = new a_2(start, end);
        keyframe.startFrame = startFrame;
        keyframe.animated = animated;
        return keyframe;
    }

    /** True when the value does not change over this keyframe. */
    public boolean c() {
        return !this.animated;
    }
}
