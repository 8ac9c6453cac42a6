/*
 * Declares the binding for a title and message layout, holding its container and two text views as
 * final references set once by the constructor, with no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleMessageLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleView;

    public final TextView messageView;

    public TitleMessageLayoutBinding(Object _bindingComponent, View _root,
                                        LinearLayout container, TextView titleView,
                                        TextView messageView) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.titleView = titleView;
        this.messageView = messageView;
    }

}
