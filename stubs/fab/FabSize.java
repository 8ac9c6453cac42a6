/* Stand-in for Material's ExtendedFloatingActionButton.Size (the size an extend/shrink strategy animates
 * to) as a merged file names it. */
package fab;

import android.view.ViewGroup;

public interface FabSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams createLayoutParams();
}
