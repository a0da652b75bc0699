/*
 * Reads a property object and keeps only its "k" entry, turning it into a keyframe list through
 * the given ValueParser. A bare value, or an array whose first element is a number, becomes one
 * keyframe whose start and end are the same object. An array of objects becomes one keyframe per
 * object, read by keyframe().
 */
package animation;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/** Reads the keyframes of an animatable property: {"k": value} or {"k": [keyframe, ...]}. */
public final class KeyframesParser {

    public static <T> ArrayList<Keyframe> parse(AnimationJsonReader reader, Composition composition, float scale,
                                                ValueParser<T> parser, boolean multiDimensional) throws IOException {
        ArrayList<Keyframe> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Other names are skipped wherever they appear; a second "k" would append more
            // keyframes to the same list.
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == JsonToken.NUMBER) {
                    // An array of numbers is one static value; the parser reads it from inside.
                    T value = parser.parse(reader, scale);
                    keyframes.add(new Keyframe(value, value));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(keyframe(reader, scale, parser));
                    }
                }
                reader.endArray();
            } else {
                T value = parser.parse(reader, scale);
                keyframes.add(new Keyframe(value, value));
            }
        }
        reader.endObject();
        return keyframes;
    }

    /**
     * Reads "t" as the start frame, "s" and "e" through the parser, and "h" as hold only when it
     * equals 1; a missing "s" leaves the start null.
     */
    private static <T> Keyframe keyframe(AnimationJsonReader reader, float scale, ValueParser<T> parser) throws IOException {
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
        Keyframe keyframe = new Keyframe(start, hold || end == null ? start : end);
        keyframe.startFrame = startFrame;
        // A held keyframe is marked not animated, so its isStatic is true; for example
        // {"s":[5],"h":1} gives start = end = 5 and animated false.
        keyframe.animated = !hold;
        return keyframe;
    }

    private KeyframesParser() {
    }
}
