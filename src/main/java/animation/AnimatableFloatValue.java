/*
 * Keyframe value for float properties; createAnimation gives a FloatAnimation, whose getValue
 * casts the keyframe start value to Float.
 */
package animation;

import java.util.List;

/** An animatable float value. */
public final class AnimatableFloatValue extends AnimatableKeyframeValue {
    public AnimatableFloatValue(List<Keyframe> keyframes, int kind) {
        super(keyframes, kind);
    }

    @Override
    public FloatAnimation createAnimation() {
        return new FloatAnimation(keyframes);
    }
}
