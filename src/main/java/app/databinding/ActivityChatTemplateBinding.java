/*
 * Binds a list screen to a RecordsViewModel. The loading flag drives the swipe spinner, the view
 * model's count LiveData goes to the progress bar, its adapter goes to the recycler view, and an
 * EmptyView goes to the included no-data layout. Setters and observable callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings() later snapshots and clears those bits,
 * then runs only the steps whose mask overlaps them. Bit 0x20, set by invalidateAll() from the
 * constructor, matches every mask, so the first pass binds everything and installs the refresh
 * listener.
 */
package app.databinding;

import app.databinding.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

import chattemplate.ChatTemplateAdapter;
import chattemplate.RecordsViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ActivityChatTemplateBinding extends SearchListBindingBase implements app.callback.RefreshCallback {

    public final ProgressCircula progressBar;
    /**
     * Wraps this binding, the RefreshCallback whose onRefresh() is below; the swipe layout
     * receives it only on a pass with 0x20 set.
     */
    public final app.callback.RefreshListener mRefreshCallback;
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all: the no_data_view layout included under slot 2's view becomes slot 6,
        // bound as its own binding.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"no_data_view"},
                new int[]{6}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.base_status_bar, 7);
        sViewsWithIds.put(R.id.edSearch, 8);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ActivityChatTemplateBinding(View root) {
        // mapBindings() walks the view tree once and returns 9 entries indexed as in sIncludes and
        // sViewsWithIds. The private constructor casts them by position, so the layout must keep
        // these indices.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChatTemplateBinding(View root, Object[] bindings) {
        // The status bar and the search field come from the id map (indices 7 and 8). The toolbar
        // index 5 is bound separately when present.
        // The toolbar slot may be null if the layout lacks it.
        super(null, root, (EditText) bindings[8], (NoDataBinding) bindings[6], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[1]
        );
        BaseStatusBar statusBar = (BaseStatusBar) bindings[7];

        // setContainedBinding() makes the no-data binding a child of this one; the check skips it
        // when the include slot came back null.
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.progressBar = (ProgressCircula) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // This listener is created before invalidateAll() so the first full pass installs it.
        this.mRefreshCallback = new app.callback.RefreshListener(this, 1, 5);
        // Replaces the initial -1 flags with 0x20 and schedules the first executeBindings().
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. The included binding's pending
        // work also counts, since executeBindings() ends by running it.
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
            // 32 is 0x20. It forces every binding step on the next executeBindings() and also resets the
            // included binding.
            mDirtyFlags = 32;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returning true tells the data-binding runtime that a bit was marked and a rebind is needed;
     * unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The slots must match the I/J calls in executeBindings(): 0 is loading, 1 is countData, 2 is the
        // included binding.
        switch (localFieldId) {
            case 0:
                return onChangeMViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMViewModelCountData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeMEmptyViewNoDataBinding((NoDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModelLoading(ObservableBoolean MViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports on set(). Only that
        // marks 0x1, which the 0x31 steps pick up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMViewModelCountData(androidx.lifecycle.MutableLiveData MViewModelCountData, int fieldId) {
        // Marks 0x2 for the 0x32 steps, which re-read countData and pass it to the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMEmptyViewNoDataBinding(NoDataBinding MEmptyViewNoDataBinding, int fieldId) {
        // 0x4 is in none of the masks in executeBindings(), so such a change only leads to the
        // closing executeBindingsOn(noDataBinding).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, so only the 0x28 step runs and pushes the EmptyView into noDataBinding. The
     * EmptyView itself is not observed, so changes inside it show only after this setter runs
     * again.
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
     * 0x10 lies in masks 0x31, 0x30 and 0x32. For example, flags 0x10 make the pass re-read
     * loading, adapter and countData, but fail 0x28 and 0x20, so the EmptyView and listener are
     * left alone.
     */
    @Override
    public final void setViewModel(RecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void onRefresh() {
        // With no view model set, a swipe does nothing. Otherwise both record lists are emptied
        // before reload() is called.
        final RecordsViewModel viewModel1 = this.mViewModel;
        if (viewModel1 != null) {
            viewModel1.allRecords.clear();
            viewModel1.filteredRecords.clear();
            viewModel1.reload();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EmptyView emptyView1 = this.mEmptyView;
        ChatTemplateAdapter viewModelAdapter = null;
        final RecordsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData viewModelCountData = null;
        boolean viewModelLoadingValue = false;
        // 0x33 is the union of the three view-model masks, so a pass with only 0x4 or 0x8 set
        // skips every view-model read.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves slot 0's listener to the current loading observable, or drops it for null,
                // so later set() calls reach onChangeMViewModelLoading().
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countData
                    viewModelCountData = viewModel.liveData;
                }
                // Slot 1 follows the current countData LiveData, so its value changes come back as
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelCountData);
                if (viewModelCountData != null) {
                    Integer countDataValue = (Integer) viewModelCountData.getValue();
                }
            }
        }
        // Runs on a new EmptyView or a full rebind; with none set, null is passed to the included
        // binding.
        if ((dirtyFlags & 0x28L) != 0) {
            this.noDataBinding.setEmptyView(emptyView1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives the LiveData object itself, not its value; it is null when no view model is
            // set.
            BindingAdapters.bindProgressVisibility(this.progressBar,
                    viewModelCountData);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView,
                    viewModelAdapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is set only on the full-rebind bit, not on
            // each view-model change.
            this.swipeRefresh.setOnRefreshListener(this.mRefreshCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Stays false when the view model or its loading observable is null, so the spinner is
            // hidden.
            this.swipeRefresh.setRefreshing(viewModelLoadingValue);
        }
        // Runs the child's own pending bindings in this same pass, after its EmptyView was set
        // above.
        executeBindingsOn(noDataBinding);
    }
}
