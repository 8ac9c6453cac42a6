/*
 * Holds one TextView and reserves no observable slots; each subclass supplies bindText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public TextBindingBase(Object _bindingComponent, View _root, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }

    public abstract void bindText();
}
