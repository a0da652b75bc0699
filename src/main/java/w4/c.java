package w4;

/** A request to the backend whose answer is delivered once. */
public interface c {
}
