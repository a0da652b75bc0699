package s;

import app.util.CommonUtilsKtKt;

/** A gradient: a_6 holds the stop positions (0..1, ascending) and colors the colour at each. */
public final class c {
    public final float[] a_6;
    public final int[] colors;

    public c(float[] positions, int[] colors) {
        this.a_6 = positions;
        this.colors = colors;
    }

    /** The same gradient with stops at the given positions, colours blended between old stops. */
    public c a(float[] positions) {
        int[] newColors = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            newColors[i] = colorAt(positions[i]);
        }
        return new c(positions, newColors);
    }

    private int colorAt(float position) {
        if (a_6.length == 0) {
            return 0;
        }
        if (position <= a_6[0]) {
            return colors[0];
        }
        for (int i = 1; i < a_6.length; i++) {
            if (position <= a_6[i]) {
                float fraction = (position - a_6[i - 1]) / (a_6[i] - a_6[i - 1]);
                return CommonUtilsKtKt.interpolateColor(fraction, colors[i - 1], colors[i]);
            }
        }
        return colors[colors.length - 1];
    }
}
