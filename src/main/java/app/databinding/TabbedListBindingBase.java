/*
 * Abstract holder for a tabbed waiting list screen: tabs, sort and filter containers, status
 * labels, a separator, a swipe-to-refresh list, an included no-data binding and a progress
 * overlay. A subclass maps the views and passes them to the constructor, which stores them and
 * binds the overlay itself. The subclass also supplies the setters for the waiting list view model
 * and the empty-view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.waiting.WaitingListViewModel;

import com.d2d.mobile.model.EmptyView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBindingBase extends ViewDataBinding {
    public static final int CLASS_INIT;
    public WaitingListViewModel mViewModel;
    public EmptyView mEmptyView;
    public final NoDataBinding noDataBinding;
    public final LinearLayoutCompat sortContainer;
    public final LinearLayoutCompat filterContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final AppCompatTextView mRPH;
    public final AppCompatTextView mRPH2;
    public final AppCompatTextView tvPopulation;
    public final AppCompatTextView tvSmallStatus;
    /**
     * A plain View, unlike the typed labels and containers above it.
     */
    public final View viewSeparate;
    /** The screen's progress overlay (id progressLayout). */
    public final ProgressLayoutBinding progressLayout;

    static {
        CLASS_INIT = 0;
    }

    public TabbedListBindingBase(Object _bindingComponent, View _root, NoDataBinding noDataBinding, LinearLayoutCompat sortContainer, LinearLayoutCompat filterContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, AppCompatTextView mRPH, AppCompatTextView mRPH2, AppCompatTextView tvPopulation, AppCompatTextView tvSmallStatus, View viewSeparate) {
        super(_root, 3, _bindingComponent);
        this.noDataBinding = noDataBinding;
        this.sortContainer = sortContainer;
        this.filterContainer = filterContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.mRPH = mRPH;
        this.mRPH2 = mRPH2;
        this.tvPopulation = tvPopulation;
        this.tvSmallStatus = tvSmallStatus;
        this.viewSeparate = viewSeparate;
        // The overlay is the only field built here rather than passed in; it is bound from the
        // root view after every other field is set.
        this.progressLayout = ProgressLayoutBinding.bindIn(_root);
    }

    /**
     * Subclasses fill mEmptyView and mViewModel through these setters; this class never writes
     * either field.
     */
    public abstract void setEmptyView(EmptyView emptyView);

    public abstract void setViewModel(WaitingListViewModel viewModel);
}
