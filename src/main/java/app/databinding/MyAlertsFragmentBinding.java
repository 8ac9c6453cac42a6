/*
 * Abstract binding for a list screen with pull-to-refresh. It keeps the included no-data binding,
 * the RecyclerView and the SwipeRefreshLayout as final fields. It also holds mutable EmptyView and
 * AssignedPatientsViewModel variables that a concrete subclass fills in through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.AssignedPatientsViewModel;

import com.d2d.mobile.model.EmptyView;

public abstract class MyAlertsFragmentBinding extends androidx.databinding.ViewDataBinding {
    public static final int mNoId = 0;
    public final NoDataBinding noDataView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Public and non-final so that subclass setters can store the current value; assigning these
     * fields directly does not schedule a rebind.
     */
    public EmptyView emptyView;
    public AssignedPatientsViewModel viewModel;

    public MyAlertsFragmentBinding(Object o, View view, NoDataBinding noDataView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(view, 4, o);
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(AssignedPatientsViewModel viewModel);
}
