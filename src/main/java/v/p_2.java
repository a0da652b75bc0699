package v;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/** Reads the keyframes of an animatable property: {"k": value} or {"k": [keyframe, ...]}. */
public final class p_2 {

    public static <T> ArrayList<y.a_2> a(w.a_2 reader, l.j composition, float scale, ValueParser<T> parser,
                                          boolean multiDimensional) throws IOException {
        ArrayList<y.a_2> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == JsonToken.NUMBER) {
                    // An array of numbers is one static value; the parser reads it from inside.
                    T value = parser.parse(reader, scale);
                    keyframes.add(new y.a_2(value, value));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(keyframe(reader, scale, parser));
                    }
                }
                reader.endArray();
            } else {
                T value = parser.parse(reader, scale);
                keyframes.add(new y.a_2(value, value));
            }
        }
        reader.endObject();
        return keyframes;
    }

    private static <T> y.a_2 keyframe(w.a_2 reader, float scale, ValueParser<T> parser) throws IOException {
        T start = null;
        T end = null;
        float startFrame = 0f;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    start = parser.parse(reader, scale);
                    break;
                case "e":
                    end = parser.parse(reader, scale);
                    break;
                case "h":
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // A hold keyframe, or one without an end, keeps its start value.
        y.a_2 keyframe = new y.a_2(start, hold || end == null ? start : end);
        keyframe.startFrame = startFrame;
        keyframe.animated = !hold;
        return keyframe;
    }

    private p_2() {
    }
}
