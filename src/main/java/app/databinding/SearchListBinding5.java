/*
 * Abstract data-binding base for a layout with a search EditText, an included MonitoringBinding
 * used as its empty view, and a RecyclerView. It only holds these references for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding5 extends ViewDataBinding {
    /** Stability marker the question list screen reads before inflating (always 0). */
    public static final int defaultValue = 0;


    public static final int CONTENT = 0;

    public final EditText searchInput;

    public final MonitoringBinding emptyViewBinding;

    public final RecyclerView recyclerView;


    public SearchListBinding5(Object bindingComponent, View view,
                              EditText searchInput,
                              MonitoringBinding emptyViewBinding,
                              RecyclerView recyclerView) {
        super(view, 1, bindingComponent);
        // Each final field is assigned exactly once here, after the superclass has been set up
        // with the root view.
        this.searchInput = searchInput;
        this.emptyViewBinding = emptyViewBinding;
        this.recyclerView = recyclerView;
    }
}
