/*
 * Abstract binding that exposes one RecyclerView, plus a static HEADER_FOOTER_COUNT that the
 * static initializer fixes at 0. Subclasses pass the view in, and the constructor forwards root, 0
 * and the component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    //<editor-fold desc="Members">
    public final RecyclerView recyclerView;
    public static final int HEADER_FOOTER_COUNT;
    //</editor-fold>

    //<editor-fold desc="Initializers">
    static {
        HEADER_FOOTER_COUNT = 0;
    }

    public RecyclerHeaderBinding(Object component, View root, RecyclerView recycler) {
        super(root, 0, component);
        this.recyclerView = recycler;
    }
    //</editor-fold>
}
