package i1;

import java.io.IOException;

/** Searches a window of the input for the position of a target timestamp. */
public interface e {
    d i(h input, long targetTimestamp) throws IOException;

    /** Called once a seek has finished. */
    void j();
}
