package http;

import java.io.IOException;

import okhttp3.ResponseBody;

/** A call over OkHttp whose successful bodies are read with converter. */
public final class OkHttpCall implements ApiCall {
    private final BodyConverter converter;

    public OkHttpCall(BodyConverter converter) {
        this.converter = converter;
    }

    /** Converts a 2xx body (204 and 205 have none); other statuses give a response with no body. */
    public ApiResponse parseResponse(okhttp3.Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            return new ApiResponse(response, null);
        }
        if (response.code() == 204 || response.code() == 205) {
            body.close();
            return new ApiResponse(response, null);
        }
        return new ApiResponse(response, converter.convert(body));
    }
}
