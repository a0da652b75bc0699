package w4;

import java.lang.reflect.Type;

/** Adapts a call into the type an API method returns; b is the response body type. */
public interface l_2 {
    Type b();

    Object h(A_2 call);
}
