package http;

import java.lang.reflect.Type;

/** Adapts a call into the type an API method returns. */
public interface CallAdapter {
    Type responseType();

    Object adapt(OkHttpCall call);
}
