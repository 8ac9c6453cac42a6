/*
 * Declares the binding for an empty-state layout made of an icon, a label and their container; the
 * empty view data arrives through an abstract setter for a subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.EmptyView;

public abstract class NoDataBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RelativeLayout container;

    public final TextView label;

    /**
     * Not final, and nothing in this class writes it.
     */
    public EmptyView emptyViewData;

    public NoDataBinding(Object _bindingComponent, View _root, ImageView icon,
                                RelativeLayout container, TextView label) {
        super(_root, 0, _bindingComponent);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public abstract void setEmptyView(EmptyView emptyView);

}
