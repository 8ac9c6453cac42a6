/* Stand-in for Compose UI's ScaleFactor (androidx.compose.ui.layout.ScaleFactor, a value class) under the
 * shrunk name app.util.UnitScaleHolder uses: a horizontal and a vertical scale. */
package graphics;

public final class ScaleFactor {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleFactor && ((ScaleFactor) other).scaleX == scaleX && ((ScaleFactor) other).scaleY == scaleY;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(scaleX) * 31 + Float.floatToIntBits(scaleY);
    }

    @Override
    public String toString() {
        return "ScaleFactor(" + scaleX + ", " + scaleY + ")";
    }
}
