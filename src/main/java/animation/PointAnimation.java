package animation;

import java.util.List;

/** A point animation; kind tells which point property it drives. */
public final class PointAnimation extends KeyframeAnimation {
    public final int kind;

    public PointAnimation(List<?> keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
