/*
 * Abstract data-binding base for a row layout that keeps only the row's LinearLayout container for
 * subclasses, which supply all the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull public final LinearLayout container;

    public AbstractRowBinding(Object bindingComponent, View root, ImageView icon, LinearLayout container, TextView label) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
