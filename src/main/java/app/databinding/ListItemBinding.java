package app.databinding;

import android.view.View;

import androidx.databinding.w_2;

/**
 * Wraps an included monitoring layout, the one observable local field registered.
 */
public abstract class ListItemBinding extends w_2 {

    public final LayoutMonitoringBinding includedLayout;

    public ListItemBinding(final Object o, final View view, final LayoutMonitoringBinding includedLayout) {
        super(view, 1, o);
        this.includedLayout = includedLayout;
    }
}
