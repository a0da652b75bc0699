package v;

import java.io.IOException;

/** Reads one value of a keyframe, scaling lengths by scale. */
public interface ValueParser<T> {
    T parse(w.a_2 reader, float scale) throws IOException;
}
