package data;

import java.io.IOException;

/** A database failure reported as an IOException. */
public final class DatabaseIOException extends IOException {
    public DatabaseIOException(Throwable cause) {
        super(cause);
    }
}
