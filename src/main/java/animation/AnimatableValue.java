package animation;

import java.util.List;

/** An animatable property; isStatic says it never changes. */
public interface AnimatableValue {
    boolean isStatic();

    KeyframeAnimation createAnimation();

    List<?> getKeyframes();
}
