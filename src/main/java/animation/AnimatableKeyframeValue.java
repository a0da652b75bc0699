/*
 * Holds a property's keyframe list and a kind code, and builds a KeyframeAnimation that keeps a
 * reference to that same list.
 */
package animation;

import java.util.List;

/** An animatable value over keyframes; kind 0 colour, 1 gradient, 2 integer, 3 point, 4 float. */
public class AnimatableKeyframeValue implements AnimatableValue {
    public final List<Keyframe> keyframes;
    public final int kind;

    public AnimatableKeyframeValue(List<Keyframe> keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }

    @Override
    public boolean isStatic() {
        // An empty list, or one held keyframe, is static; two or more keyframes are never static,
        // even if all are held.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public KeyframeAnimation createAnimation() {
        return new KeyframeAnimation(keyframes);
    }

    @Override
    public List<?> getKeyframes() {
        return keyframes;
    }
}
