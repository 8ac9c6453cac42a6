/*
 * Declares the binding for a list screen with pull-to-refresh. The superclass constructor receives
 * the root view and a local field count of 4, and the app bar binding, refresh layout and list are
 * assigned once as final fields. The view model and empty-state object are public fields that are
 * supplied later through the abstract setters, which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.ChatsViewModel;

import com.d2d.mobile.model.EmptyView;

public abstract class PatientListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final NoDataBinding appBar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView patientList;
    public EmptyView emptyView;
    public ChatsViewModel viewModel;

    public PatientListBinding2(
            Object _bindingComponent,
            View _root,
            NoDataBinding appBar, RecyclerView patientList, SwipeRefreshLayout refreshLayout) {
        super(_root, 4, _bindingComponent);
        this.appBar = appBar;
        this.patientList = patientList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(
            ChatsViewModel viewModel);

    public abstract void setEmptyView(
            EmptyView emptyView);
}
