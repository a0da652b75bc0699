package animation;

import java.io.Reader;

/** An animation JSON reader over a character stream. */
public final class AnimationJsonStreamReader extends AnimationJsonReader {
    public AnimationJsonStreamReader(Reader in) {
        super(in);
    }
}
