/*
 * Holds final references to a linear layout and two text views of one inflated layout, so
 * subclasses and callers reach them without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearTextBinding extends ViewDataBinding {
    public final LinearLayout clText;
    public final TextView tvAction;
    public final TextView tvTitle;

    /**
     * Arguments are matched by position, not by field order: the first text view becomes tvTitle
     * and the second becomes tvAction.
     */
    public AbstractLinearTextBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(view, 0, obj);
        this.clText = linearLayout;
        this.tvTitle = textView;
        this.tvAction = textView2;
    }
}
