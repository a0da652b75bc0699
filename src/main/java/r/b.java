package r;

import java.util.List;

/** An animatable float value. */
public final class b extends a_2 {
    public b(List<y.a_2> keyframes, int kind) {
        super(keyframes, kind);
    }

    @Override
    public o.FloatAnimation a() {
        return new o.FloatAnimation(keyframes);
    }
}
