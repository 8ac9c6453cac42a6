/*
 * Declares the binding for a layout of four text views. The constructor passes a local field count
 * of 0 to the superclass, so this binding has no observable slots, and it keeps the four views as
 * final fields. setFragment only stores its argument: unlike the other bindings shown, it sets no
 * dirty bit and requests no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView footerText;
    /** The about screen's fragment, the layout's click target (set by the fragment after inflating). */
    public Object mFragment;

    public SummaryBinding(
            Object _bindingComponent,
            View _root,
            TextView primaryText,
            TextView secondaryText,
            TextView tertiaryText,
            TextView footerText) {
        super(_root, 0, _bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    public void setFragment(Object fragment) {
        this.mFragment = fragment;
    }
}
