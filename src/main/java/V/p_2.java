package V;

/** Encodes a resource of the class its registry entry names. */
public interface p_2 {
}
