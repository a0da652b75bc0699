package o;

import java.util.List;

/** An animation of a float value. */
public final class FloatAnimation extends e {
    public FloatAnimation(List<?> keyframes) {
        super(keyframes);
    }

    @Override
    public Float j() {
        return (Float) super.j();
    }
}
