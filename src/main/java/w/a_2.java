package w;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** Reads animation JSON; e is the escape table for characters below 0x80 in JSON strings. */
public class a_2 extends JsonReader {
    /** Escape for each character below 0x80; null means the character is written as is. */
    public static final String[] e = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            e[i] = String.format("\\u%04x", i);
        }
        e['"'] = "\\\"";
        e['\\'] = "\\\\";
        e['\t'] = "\\t";
        e['\b'] = "\\b";
        e['\n'] = "\\n";
        e['\r'] = "\\r";
        e['\f'] = "\\f";
    }

    public a_2(Reader in) {
        super(in);
    }
}
