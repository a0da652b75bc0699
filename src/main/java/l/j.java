package l;

/** The animation a parsed value belongs to. */
public final class j {
}
