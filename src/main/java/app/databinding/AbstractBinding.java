/*
 * Base data binding that keeps a RelativeLayout container and a TextView label as public final
 * fields and gives the parent the root view, the binding component and zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout container;
    public final TextView label;

    public AbstractBinding(final Object bindingComponent, final View root, final RelativeLayout container, final TextView label) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.label = label;
    }
}
