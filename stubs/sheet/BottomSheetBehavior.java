/* Material's BottomSheetBehavior with the inset fields its window-insets listener writes (private in the
 * served class) open to a merged listener: w = top inset, v = bottom inset, m = gesture bottom inset,
 * o/p/q = pad bottom/left/right with insets, s/t/u = margin left/right/top with insets. M() re-applies
 * the peek height after an inset change. */
package sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;

    public BottomSheetBehavior() {
        super();
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void M() {
        setPeekHeight(getPeekHeight());
    }
}
