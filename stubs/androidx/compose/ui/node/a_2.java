/* Stand-in for Compose's LayoutNode under its shrunk name, as a merged pointer-input processor hit tests
 * it: y.b = its inner coordinates, B0 = the pointer-input hit test kind, x() collects the pointer handlers
 * whose bounds hold a position (outermost first). */
package androidx.compose.ui.node;

import android.graphics.RectF;
import app.geometry.PointOffset;
import app.hittest.HitResults;
import app.hittest.HitTestKind;
import app.pointer.PointerHandler;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final HitTestKind B0 = HitTestKind.POINTER_INPUT;

    public final Nodes y = new Nodes();
    public final List<Object[]> handlers = new ArrayList<>();

    /** The node chain's ends: b = the inner coordinates. */
    public static final class Nodes {
        public Object b;
    }

    public void addPointerHandler(RectF bounds, PointerHandler handler) {
        handlers.add(new Object[] {bounds, handler});
    }

    public void x(long position, HitResults hitResults, boolean isTouch, boolean isInLayer) {
        float px = PointOffset.x(position);
        float py = PointOffset.y(position);
        for (Object[] entry : handlers) {
            if (((RectF) entry[0]).contains(px, py)) {
                hitResults.add((PointerHandler) entry[1]);
            }
        }
    }
}
