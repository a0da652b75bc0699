package animation;

import java.util.List;

/** An animation of a float value. */
public final class FloatAnimation extends KeyframeAnimation {
    public FloatAnimation(List<?> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue() {
        return (Float) super.getValue();
    }
}
