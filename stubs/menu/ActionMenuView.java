/* AppCompat's ActionMenuView with its presenter open (t, private in the served class) as a merged menu
 * callback reads it. */
package menu;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.m_2;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public m_2 t;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
