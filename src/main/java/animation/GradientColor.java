package animation;

import app.util.CommonUtilsKtKt;

/** A gradient: its stop positions (0..1, ascending) and the colour at each. */
public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /** The same gradient with stops at the given positions, colours blended between old stops. */
    public GradientColor withPositions(float[] positions) {
        int[] newColors = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            newColors[i] = colorAt(positions[i]);
        }
        return new GradientColor(positions, newColors);
    }

    private int colorAt(float position) {
        if (positions.length == 0) {
            return 0;
        }
        if (position <= positions[0]) {
            return colors[0];
        }
        for (int i = 1; i < positions.length; i++) {
            if (position <= positions[i]) {
                float fraction = (position - positions[i - 1]) / (positions[i] - positions[i - 1]);
                return CommonUtilsKtKt.interpolateColor(fraction, colors[i - 1], colors[i]);
            }
        }
        return colors[colors.length - 1];
    }
}
