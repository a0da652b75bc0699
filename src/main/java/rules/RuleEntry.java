package rules;

/** A rule entry of a kind, with its order or null when none was given. */
public final class RuleEntry {
    public final int kind;
    public final Integer order;

    public RuleEntry(int kind, Integer order) {
        this.kind = kind;
        this.order = order;
    }
}
