/*
 * Wraps a layout whose bound view is a RecyclerView fixed at construction, and gives it a public
 * CompositeViewModel field that callers or subclasses may set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vitals.CompositeViewModel;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /** The class-init marker under the name the vitals sheets read. */
    public static final int classInitMarker = DEFAULT_VALUE;
    public final RecyclerView rvList;
    public CompositeViewModel mViewModel;

    public AbstractRecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.rvList = recyclerView;
    }
}
