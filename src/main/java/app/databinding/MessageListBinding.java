/*
 * Declares the binding shape for a swipe-refreshable list screen. The list, its refresh container
 * and an included empty-state binding are fixed at construction. The empty view data and the
 * appointments view model are handed in through setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;

import app.appointments.AppointmentsViewModel;

public abstract class MessageListBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final NoDataBinding emptyBinding;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Unlike the view references, these are not final, so they can change after construction.
     */
    public EmptyView emptyView;

    public AppointmentsViewModel viewModel;

    static {
        DEFAULT = 0;
    }

    public MessageListBinding(Object _bindingComponent, View _root, NoDataBinding emptyBinding,
                                 RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_root, 3, _bindingComponent);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(AppointmentsViewModel viewModel);

}
