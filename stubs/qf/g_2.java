/*
 * Stand-in for MPAndroidChart's Transformer (not served) under its shrunk name: maps chart values to
 * pixels on the view through one matrix.
 */
package qf;

import android.graphics.Matrix;

public final class g_2 {
    public final Matrix valueToPixel = new Matrix();

    /** Turns value pairs (x, y, x, y, ...) into pixel positions, in place. */
    public void pointValuesToPixel(float[] points) {
        valueToPixel.mapPoints(points);
    }
}
