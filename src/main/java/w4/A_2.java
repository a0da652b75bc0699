package w4;

import java.io.IOException;

import okhttp3.ResponseBody;

/** A call over OkHttp whose successful bodies are read with converter. */
public final class A_2 implements c {
    private final e converter;

    public A_2(e converter) {
        this.converter = converter;
    }

    /** Converts a 2xx body (204 and 205 have none); other statuses give a response with no body. */
    public V_2 f(okhttp3.Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            return new V_2(response, null);
        }
        if (response.code() == 204 || response.code() == 205) {
            body.close();
            return new V_2(response, null);
        }
        return new V_2(response, converter.e(body));
    }
}
