/*
 * Binds the waiting-list screen to a WaitingListViewModel. loading drives the swipe spinner,
 * progressVisibility goes to the progress bar, adapter goes to the recycler view, and an EmptyView
 * goes to the included no-data layout. The tab, warning, sort and filter views are only passed on
 * to the base class. Setters and observable callbacks OR bits into mDirtyFlags and ask for a
 * rebind, and executeBindings() snapshots and clears them, running each step whose mask overlaps.
 * Bit 0x20 from invalidateAll() matches every mask and is the only bit that installs the refresh
 * listener.
 */
package app.databinding;

import app.databinding.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.waiting.WaitingListAdapter;
import app.waiting.WaitingListViewModel;

public final class TabbedListBinding extends TabbedListBindingBase implements app.callback.RefreshCallback {

    public final ProgressCircula progressBar;
    public final app.callback.RefreshListener mRefreshCallback;
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: tagged views fill 0 to 4, the no_data_view include under slot 2's view
        // is slot 5, and eight id-mapped views fill 6 to 13.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"no_data_view"},
                new int[]{5}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutWaiting, 6);
        sViewsWithIds.put(R.id.viewTabLine, 7);
        sViewsWithIds.put(R.id.lnWarning, 8);
        sViewsWithIds.put(R.id.tvWarning, 9);
        sViewsWithIds.put(R.id.linearSort, 10);
        sViewsWithIds.put(R.id.tvFilter, 11);
        sViewsWithIds.put(R.id.tvFilterDesc, 12);
        sViewsWithIds.put(R.id.tvErrorMsgEverything, 13);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public TabbedListBinding(View root) {
        // The private constructor casts these entries by index, so the layout must keep the slot
        // numbers set above.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 14, sIncludes, sViewsWithIds));
    }

    private TabbedListBinding(View root, Object[] bindings) {
        super(null, root, (NoDataBinding) bindings[5], (LinearLayoutCompat) bindings[10],
                (LinearLayoutCompat) bindings[8], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1],
                (TabLayout) bindings[6], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (View) bindings[7]
        );

        // Makes the no-data binding a child of this one; skipped if slot 5 is null.
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.progressBar = (ProgressCircula) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // This listener is created before invalidateAll() so that the first executeBindings() pass, with 0x20 set, can
        // install it on swipeRefresh.
        this.mRefreshCallback = new app.callback.RefreshListener(this, 1, 5);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while any own bit is set, or while the included binding has work of its own,
        // which executeBindings() runs last.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-rebind bit. Every mask tested in executeBindings() includes it, so the next
            // pass rebinds everything. The included binding is reset too.
            mDirtyFlags = 32;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true only when a handler marked a bit, which tells the runtime to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to I/J in executeBindings(): 0 is the included binding, 1 is
        // progressVisibility, 2 is loading.
        switch (localFieldId) {
            case 0:
                return onChangeMEmptyViewNoDataBinding((NoDataBinding) object, fieldId);
            case 1:
                return onChangeMViewModelProgressVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeMViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMEmptyViewNoDataBinding(NoDataBinding MEmptyViewNoDataBinding, int fieldId) {
        // 0x1 is tested by no mask in executeBindings(), so a change here only leads to the
        // closing executeBindingsOn(noDataBinding).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMViewModelProgressVisibility(androidx.lifecycle.MutableLiveData MViewModelProgressVisibility, int fieldId) {
        // Marks 0x2 for the 0x32 steps, which re-read progressVisibility and pass it to the
        // progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMViewModelLoading(ObservableBoolean MViewModelLoading, int fieldId) {
        // Marks 0x4 for the 0x34 steps, which re-read loading and set the spinner.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 meets only the 0x28 mask, so a new EmptyView is forwarded to noDataBinding without
     * touching the view-model steps. Property id 17 matches the other setEmptyView() methods.
     */
    @Override
    public final void setEmptyView(EmptyView EmptyView) {
        this.mEmptyView = EmptyView;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * 0x10 lies in masks 0x30, 0x32 and 0x34. For example, flags 0x10 pass 0x36, 0x30, 0x32 and
     * 0x34 but not 0x28 or 0x20, so the adapter and both observables are rebound while the
     * EmptyView and listener are left alone.
     */
    @Override
    public final void setViewModel(WaitingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onRefresh() {
        // With no view model, a swipe does nothing; otherwise it calls updateLoadingState(true,
        // true).
        final WaitingListViewModel viewModel1 = this.mViewModel;
        if (viewModel1 != null) {
            viewModel1.updateLoadingState(true, true);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so bits set while the pass runs are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EmptyView emptyView1 = this.mEmptyView;
        final WaitingListViewModel viewModel = this.mViewModel;
        WaitingListAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData viewModelProgressVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxogsViewModelloading = false;
        // 0x36 joins the three view-model masks, so a pass triggered only by 0x1 or 0x8 skips all
        // view-model reads.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                // Slot 1 now follows the current progressVisibility LiveData, or nothing when it
                // is null, so later value changes reach onChangeMViewModelProgressVisibility().
                updateLiveDataRegistration(1, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    Integer progressVisibilityValue = (Integer) viewModelProgressVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 2 tracks the loading observable, so its set() calls come back as bit 0x4.
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxogsViewModelloading = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With no EmptyView set, null is passed on to the included binding.
            this.noDataBinding.setEmptyView(emptyView1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Gets the LiveData object itself; it is null without a view model.
            BindingAdapters.bindProgressVisibility(this.progressBar,
                    viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView,
                    viewModelAdapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The refresh listener never changes, so it is installed only on the full-rebind bit.
            this.swipeRefresh.setOnRefreshListener(this.mRefreshCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Stays false if the view model or loading is null, so the spinner is hidden.
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxogsViewModelloading);
        }
        // Runs the included binding's own pending work in this same pass, after its EmptyView was
        // updated above.
        executeBindingsOn(noDataBinding);
    }
}
