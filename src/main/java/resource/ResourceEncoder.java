package resource;

/** Encodes a resource of the class its registry entry names. */
public interface ResourceEncoder {
}
