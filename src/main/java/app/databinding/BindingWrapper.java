/*
 * Wraps an already-inflated container and two views as a ViewBinding, with type choosing how the
 * root is cast; the class never inflates or looks up views itself.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class BindingWrapper implements ViewBinding {

    public final ViewGroup container;
    public final View view;
    public final TextView label;
    /** Kind 0 (progress_row_header): the days label (tvDays) and the average text (tvProgressAvg). */
    public final View labelView;
    public final TextView valueView;

    public final int type;

    public BindingWrapper(ViewGroup container, View indicator, TextView label, int type) {
        this.type = type;
        this.container = container;
        this.view = indicator;
        this.label = label;
        // view and labelView hold the same indicator view, and label and valueView hold the same
        // TextView, so both names reach one object.
        this.labelView = indicator;
        this.valueView = label;
    }

    /**
     * Every type casts container to LinearLayoutCompat, so this throws ClassCastException if the
     * container is some other ViewGroup.
     */
    public final LinearLayoutCompat getContainer() {
        switch (type) {
            case 1:
                return (LinearLayoutCompat) container;
            default:
                return (LinearLayoutCompat) container;
        }
    }

    @Override
    public final View getRoot() {
        switch (type) {
            case 0:
                // Type 0 needs the container to be a LinearLayout; every other type goes through
                // getContainer.
                return (LinearLayout) container;
            case 1:
                return getContainer();
            default:
                return getContainer();
        }
    }

}
