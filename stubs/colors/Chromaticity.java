/* Stand-in for Compose UI graphics' WhitePoint (androidx.compose.ui.graphics.colorspace.WhitePoint) under the
 * shrunk name app.util.Illuminants uses: a CIE xy chromaticity; toXyz gives it in XYZ with Y = 1. */
package colors;

public final class Chromaticity {
    public final float x;
    public final float y;

    public Chromaticity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
    }
}
