package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a linear layout with two texts; no observable slots.
 */
public abstract class AbstractLinearTwoTextBinding extends ViewDataBinding {
    public final LinearLayout clText;
    public final TextView tvFirst;
    public final TextView tvSecond;
    /** The row's root and its two texts under the names the chat template list binds (firstText = tvFirst, secondText = tvSecond). */
    public final View rootView;
    public final TextView firstText;
    public final TextView secondText;

    public AbstractLinearTwoTextBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(view, 0, obj);
        this.clText = linearLayout;
        this.tvFirst = textView;
        this.tvSecond = textView2;
        this.rootView = view;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
