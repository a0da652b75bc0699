package animation;

import java.util.List;

/** An animatable property: c says it never changes, a makes its animation, b gives its keyframes. */
public interface AnimatableValue {
    boolean isStatic();

    KeyframeAnimation createAnimation();

    List<?> getKeyframes();
}
