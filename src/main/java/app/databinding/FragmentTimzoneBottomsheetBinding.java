/*
 * Abstract binding that keeps direct references to a bottom sheet layout's search EditText,
 * RecyclerView and empty-state TextView, handed in by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTimzoneBottomsheetBinding extends androidx.databinding.ViewDataBinding {
    public static final int mNoId = 0;
    public final EditText searchField;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * The subclass finds each view and passes it in, and the final fields mean the views cannot be
     * swapped later.
     */
    public FragmentTimzoneBottomsheetBinding(Object o, View view, EditText editText, RecyclerView recyclerView, TextView textView) {
        super(view, 0, o);
        this.searchField = editText;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }
}
