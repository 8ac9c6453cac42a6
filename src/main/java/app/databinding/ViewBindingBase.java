/*
 * Abstract binding base that passes only the root view and component upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object obj, View view) {
        super(view, 0, obj);
    }
}
