/*
 * Stand-in for info.hoang8f.android.segmented.SegmentedGroup of the android-segmented library (not
 * served by the registry): a horizontal RadioGroup whose buttons form one segmented control.
 */
package info.hoang8f.android.segmented;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class SegmentedGroup extends RadioGroup {

    public SegmentedGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
