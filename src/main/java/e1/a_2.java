package e1;

import java.io.IOException;

/** A database failure reported as an IOException. */
public final class a_2 extends IOException {
    public a_2(Throwable cause) {
        super(cause);
    }
}
