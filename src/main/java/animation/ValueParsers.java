package animation;

import android.graphics.Color;
import android.graphics.PointF;

import com.google.gson.stream.JsonToken;

/** The value parsers for colours, floats, integers and points. */
public final class ValueParsers {

    /** Colour as [r, g, b, a], each 0..1 or 0..255; the caller may already be inside the array. */
    public static final ValueParser<Integer> COLOR = (reader, scale) -> {
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double[] rgba = {0, 0, 0, 1};
        int count = 0;
        while (reader.hasNext()) {
            double value = reader.nextDouble();
            if (count < 4) {
                rgba[count++] = value;
            }
        }
        if (isArray) {
            reader.endArray();
        }
        if (rgba[0] <= 1 && rgba[1] <= 1 && rgba[2] <= 1) {
            for (int i = 0; i < 4; i++) {
                rgba[i] *= 255;
            }
        }
        return Color.argb((int) rgba[3], (int) rgba[0], (int) rgba[1], (int) rgba[2]);
    };

    /** A number, or the first number of an array. */
    public static final ValueParser<Float> FLOAT = (reader, scale) -> floatValue(reader) * scale;

    public static final ValueParser<Integer> INTEGER = (reader, scale) -> Math.round(floatValue(reader) * scale);

    /** [x, y] scaled; the caller may already be inside the array. */
    public static final ValueParser<PointF> POINT = (reader, scale) -> {
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return point;
    };

    private static float floatValue(AnimationJsonReader reader) throws java.io.IOException {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    private ValueParsers() {
    }
}
