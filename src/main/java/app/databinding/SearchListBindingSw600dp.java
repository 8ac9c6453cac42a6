/*
 * Binds a search list layout to a ProviderListViewModel (set through setListViewModel) and an
 * EmptyView. The layout holds a swipe-to-refresh recycler list, a progress indicator, a count
 * label and an included no-data layout; the search field is only mapped by ID and passed to the
 * parent. Setters and observer callbacks set dirtyFlags bits, and executeBindings takes and clears
 * them, re-registers observers on successState, columns and isLoading, updates only the affected
 * views and then runs the include. A pull gesture reaches onRefresh, which empties the model's two
 * item lists and reloads the providers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import app.providers.ProviderListAdapter;
import app.providers.ProviderListViewModel;

/**
 * Binds the search list to a ProviderListViewModel and an EmptyView, with the no-data include at slot 6.
 */
public final class SearchListBindingSw600dp extends FragmentProviderListBinding implements RefreshCallback {

    /**
     * no_data_view is inflated into slot 6, inside the RelativeLayout at slot 3. edSearch is found
     * by ID into slot 7, giving 8 slots in all.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(3, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.edSearch, 7);
    }

    public final RefreshListener refreshListener;
    /**
     * The progress bar's visibility follows the model's successState.
     */
    public final ProgressCircula progressBar;
    /**
     * The bits are 0x1 successState, 0x2 the include, 0x4 columns, 0x8 isLoading, 0x10 emptyView,
     * 0x20 the list model and 0x40 a full invalidate.
     */
    public long dirtyFlags = -1L;

    public SearchListBindingSw600dp(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, INCLUDES, VIEW_IDS));
    }

    private SearchListBindingSw600dp(View view, Object[] bindings) {
        // Slots go to the parent as search 7, include 6, recycler 4, refresh 2 and label 1.
        super(null, view, (EditText) bindings[7], (NoDataBinding) bindings[6],
                (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[1]);
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[3]).setTag(null);
        this.progressBar = (ProgressCircula) bindings[5];
        this.progressBar.setTag(null);
        recycler.setTag(null);
        refresh.setTag(null);
        countLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener must exist before invalidateAll, because the first pass attaches it under
        // bit 0x40.
        refreshListener = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The include is invalidated too, so both layouts fully rebind on the next pass.
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, int flags, Object object) {
        // Ids 0, 2 and 3 are the registration slots for successState, columns and isLoading in
        // executeBindings; id 1 is the include. Unknown ids return false.
        switch (i) {
            case 0:
                return onChangeSuccessState((LiveData) object, flags);
            case 1:
                return onChangeNoDataBinding((NoDataBinding) object, flags);
            case 2:
                return onChangeColumns((LiveData) object, flags);
            case 3:
                return onChangeIsLoading((ObservableBoolean) object, flags);
        }
        return false;
    }

    private boolean onChangeSuccessState(LiveData liveData, int flags) {
        // Only a fieldId of 0 marks the bit. Any other value returns false without scheduling a
        // pass.
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataBinding(NoDataBinding noDataBinding, int flags) {
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColumns(LiveData liveData, int flags) {
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean observableBoolean, int flags) {
        if (flags == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEmptyView(EmptyView viewModel) {
        this.emptyView = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setListViewModel(ProviderListViewModel listViewModel) {
        // Bit 0x20 is part of every model mask (0x61, 0x64, 0x60, 0x68), so a new model refreshes
        // every model-derived view.
        this.listViewModel = listViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        EmptyView emptyView = null;
        long dirtyFlags = 0;
        boolean refreshing = false;
        ObservableBoolean isLoading = null;
        ProviderListAdapter adapter = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LiveData successVisibility = null;
        LiveData columnLabel = null;

        emptyView = this.emptyView;
        ProviderListViewModel listViewModel = this.listViewModel;

        // 0x6d covers 0x40, 0x20, 0x08, 0x04 and 0x01, the bits that need a value read from the
        // model.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (listViewModel != null) {
                    successVisibility = listViewModel.successState;
                }
                updateLiveDataRegistration(0, successVisibility);

                if (successVisibility != null) {
                    Integer successState = (Integer) successVisibility.getValue();
                }
            }
            // Worked example: a columns change sets 0x4. Since 0x4 & 0x64 is nonzero, columns is
            // re-read and the count label is updated, while 0x4 & 0x61 = 0 leaves the progress bar
            // untouched.
            if ((dirtyFlags & 0x64L) != 0) {
                if (listViewModel != null) {
                    columnLabel = listViewModel.columns;
                }
                updateLiveDataRegistration(2, columnLabel);

                if (columnLabel != null) {
                    Integer state = (Integer) columnLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (listViewModel != null) {
                    adapter = listViewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (listViewModel != null) {
                    isLoading = listViewModel.isLoading;
                }
                // isLoading is registered at slot 3 to match onFieldChange case 3. With no model,
                // null replaces the previous registration and refreshing stays false.
                updateRegistration(3, isLoading);

                if (isLoading != null) {
                    refreshing = isLoading.get();
                }
            }
        }
        // The include receives the EmptyView when it changes (0x10) or on a full invalidate
        // (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            noDataBinding.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.bindVisibility(progressBar, successVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindAdapter(recycler, adapter);
        }
        // Setters never set 0x40, so the listener is attached only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            refresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            refresh.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The count label's visibility comes from the columns LiveData and is rebound on 0x4,
            // 0x20 or 0x40.
            BindingAdapters.bindVisibility(countLabel, columnLabel);
        }
        // The include runs last so the EmptyView just handed to it is applied in this pass.
        executeBindingsOn(noDataBinding);
    }

    @Override
    public final void onRefresh() {
        ProviderListViewModel listViewModel = this.listViewModel;
        boolean hasViewModel = (listViewModel != null ? Boolean.TRUE : Boolean.FALSE);
        if (hasViewModel) {
            // Both lists are emptied before loadProviders(true) is called. Without a model, a pull
            // does nothing.
            listViewModel.pendingItems.clear();
            listViewModel.allItems.clear();
            listViewModel.loadProviders(true);
        }
    }
}
