/*
 * Declares the binding for a referral list screen. The list, its swipe-refresh container and an
 * included empty-state binding are fixed by the constructor. The empty view data and the patient
 * status view model go through setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.model.EmptyView;

import app.melvotra.PatientStatusViewModel;

public abstract class ReferralListBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final NoDataBinding emptyBinding;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Not final, unlike the view references, so they can change after construction.
     */
    public EmptyView emptyView;

    public PatientStatusViewModel viewModel;

    static {
        DEFAULT = 0;
    }

    public ReferralListBinding(Object _bindingComponent, View _root,
                                  NoDataBinding emptyBinding, RecyclerView recyclerView,
                                  SwipeRefreshLayout refreshLayout) {
        super(_root, 3, _bindingComponent);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(PatientStatusViewModel viewModel);

}
