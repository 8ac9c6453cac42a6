/*
 * Stand-in for MPAndroidChart's MPPointF (not served) under its shrunk name: where a label is anchored
 * relative to its drawing point, as fractions of its size (0.5, 0 = centred horizontally, below the point).
 */
package qf;

public final class d_2 {
    public float x;
    public float y;

    public d_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
