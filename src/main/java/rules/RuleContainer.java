package rules;

import java.util.IdentityHashMap;

/** Collects rules and the order each was given; the one being filled on this thread is current. */
public final class RuleContainer {
    public static final ThreadLocal<RuleContainer> CURRENT_RULE_CONTAINER = new ThreadLocal<>();

    /** Each rule mapped to its order. */
    public final IdentityHashMap<Object, Integer> orders = new IdentityHashMap<>();
}
