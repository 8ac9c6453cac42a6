/*
 * Abstract binding base that holds a LinearLayout container and a TextView handed in by a subclass
 * constructor; it declares no bound variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WarningBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView messageView;

    public WarningBinding(Object _bindingComponent, View _root, LinearLayout container, TextView messageView) {
        super(_root, 0, _bindingComponent);

        this.container = container;
        this.messageView = messageView;
    }
}
