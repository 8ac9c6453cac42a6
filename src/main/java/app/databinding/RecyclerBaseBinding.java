/*
 * Abstract binding that exposes one RecyclerView as a field, so callers can reach the list through
 * this type. A concrete binding passes the view in, and the constructor forwards root, a count of
 * 0 and the component to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    //<editor-fold desc="Members">
    public final RecyclerView recyclerView;
    //</editor-fold>

    //<editor-fold desc="Initializers">
    public RecyclerBaseBinding(Object component, View root, RecyclerView recycler) {
        super(root, 0, component);
        this.recyclerView = recycler;
    }
    //</editor-fold>
}
