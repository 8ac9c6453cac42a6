/* Material's ExtendedFloatingActionButton with the size fields its Size strategies read (private in the
 * served class) open to a merged file that reads them: the layout size it had when laid out
 * (originalWidth/Height, 0 = not measured yet) and its extended paddings. */
package fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;

public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int originalWidth;
    public int originalHeight;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;

    public ExtendedFloatingActionButton(Context context) {
        this(context, null);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        extendedPaddingStart = ViewCompat.getPaddingStart(this);
        extendedPaddingEnd = ViewCompat.getPaddingEnd(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && originalWidth == 0 && originalHeight == 0) {
            originalWidth = params.width;
            originalHeight = params.height;
        }
    }
}
