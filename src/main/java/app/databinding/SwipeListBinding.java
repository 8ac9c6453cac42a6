/*
 * Abstract data-binding base for a searchable, pull-to-refresh list layout. It holds the view
 * references and an included NoDataBinding, plus public slots for a ChatSearchViewModel and an
 * EmptyView. Those slots are meant to be filled through the two abstract setters, which concrete
 * subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.ChatSearchViewModel;

import com.d2d.mobile.model.EmptyView;

public abstract class SwipeListBinding extends ViewDataBinding {

    public static final int CONTENT = 0;

    public final EditText searchInput;

    /**
     * Neither field is assigned by this class, so both stay null until something sets them. Code
     * that reads them earlier must handle null.
     */
    public ChatSearchViewModel mViewModel;
    public EmptyView mEmptyView;

    public final NoDataBinding noDataBinding;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final SwitchCompat toggleSwitch;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    /** The unread-only switch (the same view as toggleSwitch), as the filter tap names it. */
    public final SwitchCompat filterCheckBox;

    public SwipeListBinding(Object bindingComponent, View view, EditText searchInput,
                            NoDataBinding noDataBinding, ImageView imageView,
                            RecyclerView recyclerView,
                            SwitchCompat toggleSwitch,
                            SwipeRefreshLayout refreshLayout,
                            TextView titleText) {
        // The superclass gets the root view and binding component first; the view fields are then
        // assigned in constructor-parameter order, so callers must pass views in exactly that
        // order.
        super(view, 4, bindingComponent);
        this.searchInput = searchInput;
        this.noDataBinding = noDataBinding;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.filterCheckBox = toggleSwitch;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    
    /**
     * Declared without a body; how the value is stored and when the views update depends on the
     * concrete binding.
     */
    public abstract void setViewModel(ChatSearchViewModel viewModel);

    
    public abstract void setEmptyView(EmptyView emptyView);
}
