/*
 * Abstract holder for a patient list screen's views (an included no-data binding, a list and a
 * swipe-to-refresh wrapper), with fields for its chat list view model and empty-view model.
 * Binding them is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat2.ChatListViewModel;

import com.d2d.mobile.model.EmptyView;

public abstract class PatientListBindingBase extends ViewDataBinding {
    public static final int CLASS_INIT;
    public ChatListViewModel mViewModel;
    public EmptyView mEmptyView;
    public final NoDataBinding noDataBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        CLASS_INIT = 0;
    }

    public PatientListBindingBase(Object _bindingComponent, View _root, NoDataBinding noDataBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_root, 4, _bindingComponent);
        // The three views come from the subclass constructor, which takes them from its mapped
        // bindings array. Being final, they never change after construction.
        this.noDataBinding = noDataBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
