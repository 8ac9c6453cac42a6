// Stand-in for Compose's androidx.compose.ui.geometry.Rect under the shrunk name a merged DAO file
// names (geometry.Bounds): the selection rectangle of a text toolbar, ZERO when none is known.
package geometry;

public final class Bounds {
    public static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);
    /** The empty box ui-tooling gives a node without a layout (ViewNode placeholders). */
    public static final Bounds EMPTY = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
