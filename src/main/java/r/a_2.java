package r;

import java.util.List;

/** An animatable value over keyframes; kind 0 colour, 1 gradient, 2 integer, 3 point, 4 float. */
public class a_2 implements e {
    public final List<y.a_2> keyframes;
    public final int kind;

    public a_2(List<y.a_2> keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }

    @Override
    public boolean c() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).c());
    }

    @Override
    public o.e a() {
        return new o.e(keyframes);
    }

    @Override
    public List<?> b() {
        return keyframes;
    }
}
