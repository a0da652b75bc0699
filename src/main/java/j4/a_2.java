package j4;

import java.util.IdentityHashMap;

/** Collects rules and the order each was given; the one being filled on this thread is current. */
public final class a_2 {
    public static final ThreadLocal<a_2> CURRENT_RULE_CONTAINER = new ThreadLocal<>();

    /** Each rule mapped to its order. */
    public final IdentityHashMap<Object, Integer> a = new IdentityHashMap<>();
}
