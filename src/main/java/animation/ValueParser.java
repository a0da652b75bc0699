package animation;

import java.io.IOException;

/** Reads one value of a keyframe, scaling lengths by scale. */
public interface ValueParser<T> {
    T parse(AnimationJsonReader reader, float scale) throws IOException;
}
