/* Stand-in for Coil Compose's FakeTransitionTarget (coil.compose, not served) under the shrunk name
 * app.util.UnsupportedTypeHelper keeps: the transition target of an image painter, which has no view and whose
 * drawable is not read. */
package f7;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class s_2 {
    public View getView() {
        throw new UnsupportedOperationException();
    }

    public Drawable getDrawable() {
        return null;
    }
}
