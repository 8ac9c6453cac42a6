/*
 * Abstract base that holds a layout's three row containers and two labels as public fields, so
 * callers can reach them without the concrete binding class. The constructor stores the views as
 * given and forwards root, a count of 4 and the component to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowsBinding extends ViewDataBinding {

    //<editor-fold desc="Members">
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final LinearLayout thirdRow;
    //</editor-fold>

    //<editor-fold desc="Methods">
    public InfoRowsBinding(Object component, View root, LinearLayout firstRow, LinearLayout second, LinearLayout third, TextView labelCodeName, TextView labelCodeValue) {
        super(root, 4, component);
        this.firstRow = firstRow;
        this.secondRow = second;
        this.thirdRow = third;
        // labelCodeName becomes firstLabel and labelCodeValue becomes secondLabel, in that order.
        this.firstLabel = labelCodeName;
        this.secondLabel = labelCodeValue;
    }
    //</editor-fold>
}
