/*
 * Abstract binding whose only widget is an included MonitoringBinding, which the constructor
 * stores as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public final MonitoringBinding includedLayout;

    public ListItemBinding(final Object o, final View view, final MonitoringBinding includedLayout) {
        super(view, 1, o);
        this.includedLayout = includedLayout;
    }
}
