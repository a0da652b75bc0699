package animation;

import java.util.List;

/** A point animation moving along the path its keyframes describe. */
public final class PathPointAnimation extends KeyframeAnimation {
    public PathPointAnimation(List<?> keyframes) {
        super(keyframes);
    }
}
