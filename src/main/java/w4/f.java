package w4;

/** Told the outcome of a call: g with the response, d with the error. */
public interface f {
    void d(c call, Throwable error);

    void g(c call, V_2 response);
}
