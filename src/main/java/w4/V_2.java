package w4;

/** A response: the raw HTTP response and its converted body (null for an error status). */
public final class V_2 {
    public final okhttp3.Response raw;
    public final Object body;

    public V_2(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
