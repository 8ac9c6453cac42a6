/*
 * Abstract binding base for a layout with one RecyclerView. It holds that view, a TenantsViewModel
 * field named adapter, and a constant DEFAULT_VALUE set to 0 in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tenants.TenantsViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public TenantsViewModel adapter;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }

}
