package r;

import java.util.List;

/** An animatable property: c says it never changes, a makes its animation, b gives its keyframes. */
public interface e {
    boolean c();

    o.e a();

    List<?> b();
}
