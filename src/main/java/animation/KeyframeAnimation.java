package animation;

import java.util.List;

/** An animation over keyframes; progress runs 0..1 and getValue gives the value there. */
public class KeyframeAnimation {
    public final List<?> keyframes;
    public float progress;

    public KeyframeAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }

    /** The start value of the keyframe that progress falls in, or null without keyframes. */
    public Object getValue() {
        if (keyframes.isEmpty()) {
            return null;
        }
        int index = Math.min(keyframes.size() - 1, Math.max(0, (int) (progress * keyframes.size())));
        return ((Keyframe) keyframes.get(index)).startValue;
    }
}
