package animation;

/** A keyframe from a start value to an end value. */
public final class Keyframe {
    public final Object startValue;
    public final Object endValue;
    public float startFrame;
    public boolean animated;

    public Keyframe(Object start, Object end) {
        this.startValue = start;
        this.endValue = end;
    }

    /** A keyframe with the given values and this one's start frame and hold. */
    public Keyframe copy(Object start, Object end) {
        Keyframe keyframe = new Keyframe(start, end);
        keyframe.startFrame = startFrame;
        keyframe.animated = animated;
        return keyframe;
    }

    /** True when the value does not change over this keyframe. */
    public boolean isStatic() {
        return !this.animated;
    }
}
