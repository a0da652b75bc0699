package app.log;

import java.io.Closeable;
import java.io.IOException;

public final class LogTrace {

    /**
     * Closes the stream. With a cause (the body failed), an error from close is added to the cause
     * as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
