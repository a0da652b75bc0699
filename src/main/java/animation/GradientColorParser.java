/*
 * Groups a flat list of numbers four at a time into the stop positions and opaque colours of a
 * GradientColor.
 */
package animation;

import android.graphics.Color;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads a gradient written as [position, r, g, b, ...] for colorStopCount colour stops, each part 0..1.
 * Numbers after the colour stops (opacity stops) are skipped.
 */
public final class GradientColorParser implements ValueParser<GradientColor> {
    /**
     * Must be set before parse; left at 0, every gradient comes out with no stops.
     */
    public int colorStopCount;

    @Override
    public GradientColor parse(AnimationJsonReader reader, float scale) throws IOException {
        ArrayList<Float> numbers = new ArrayList<>();
        // When the caller is already inside the array, as KeyframesParser is for a number array,
        // this reads up to that array's end and leaves it to the caller to close.
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            numbers.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }
        // Only whole groups of four count, capped at colorStopCount: 10 numbers with 3 stops give
        // min(3, 2) = 2 stops, and the rest is dropped.
        int points = Math.min(colorStopCount, numbers.size() / 4);
        float[] positions = new float[points];
        int[] colors = new int[points];
        for (int i = 0; i < points; i++) {
            positions[i] = numbers.get(i * 4);
            // Each 0..1 channel is scaled to 0..255 and rounded, so 0.5 becomes 128.
            colors[i] = Color.argb(255, Math.round(numbers.get(i * 4 + 1) * 255),
                    Math.round(numbers.get(i * 4 + 2) * 255), Math.round(numbers.get(i * 4 + 3) * 255));
        }
        return new GradientColor(positions, colors);
    }
}
