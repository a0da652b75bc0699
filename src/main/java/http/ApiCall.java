package http;

/** A request to the backend whose answer is delivered once. */
public interface ApiCall {
}
