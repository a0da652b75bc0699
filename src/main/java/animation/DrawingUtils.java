package animation;

import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class DrawingUtils {

    /** Keeps only the part of path from start to end (fractions of its length), shifted by offset. */
    public static void trimPath(Path path, float start, float end, float offset) {
        if (start == 0f && end == 1f) {
            return;
        }
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        if (length == 0f || Math.abs(end - start) < 0.0001f) {
            path.reset();
            return;
        }
        float from = ((Math.min(start, end) + offset) % 1f + 1f) % 1f * length;
        float to = from + Math.abs(end - start) * length;
        Path trimmed = new Path();
        measure.getSegment(from, Math.min(to, length), trimmed, true);
        // A segment running past the end wraps round to the start of the path.
        if (to > length) {
            measure.getSegment(0f, to - length, trimmed, true);
        }
        path.set(trimmed);
    }

    /** Pixels per dp on this device. */
    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    private DrawingUtils() {
    }
}
