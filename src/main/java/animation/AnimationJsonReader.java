package animation;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** Reads animation JSON. */
public class AnimationJsonReader extends JsonReader {
    /** Escape for each character below 0x80; null means the character is written as is. */
    public static final String[] REPLACEMENT_CHARS = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENT_CHARS['"'] = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
    }

    public AnimationJsonReader(Reader in) {
        super(in);
    }
}
