package animation;

/** The animation a parsed value belongs to. */
public final class Composition {
}
