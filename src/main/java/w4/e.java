package w4;

import java.io.IOException;

/** Converts a response body into a value. */
public interface e {
    Object e(Object value) throws IOException;
}
