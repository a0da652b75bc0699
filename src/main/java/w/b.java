package w;

import java.io.Reader;

/** An animation JSON reader over a character stream. */
public final class b extends a_2 {
    public b(Reader in) {
        super(in);
    }
}
