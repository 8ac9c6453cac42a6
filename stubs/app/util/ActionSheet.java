/* Stand-in for Material's ViewUtils.isLayoutRtl under the shrunk name a merged insets listener calls. */
package app.util;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ActionSheet {
    private ActionSheet() {
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
