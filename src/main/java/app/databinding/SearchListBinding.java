/*
 * Binds the provider list screen to a ProviderListViewModel and an EmptyView, and turns
 * swipe-to-refresh gestures into a reload in the view model. The constructor maps eight slots,
 * places the no_data_view include inside the slot-3 container, links it as a contained binding and
 * creates the refresh listener with this binding as its callback. Setters and four change
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears them under the lock,
 * registers the two LiveData fields and the loading flag it reads, updates only the views whose
 * mask was hit and finally runs the include's own bindings.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;
import app.callback.RefreshListener;
import app.providers.ProviderListAdapter;
import app.providers.ProviderListViewModel;

public final class SearchListBinding extends FragmentProviderListBinding implements RefreshCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ProgressCircula progressBar;
    /**
     * Created once in the constructor with this binding as its callback; attached to the
     * SwipeRefreshLayout only on a pass that carries bit 64.
     */
    public final RefreshListener refreshListener;
    /**
     * Bits: 1 successState, 2 include, 4 columns, 8 isLoading, 16 empty view, 32 view model, 64
     * full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(8);
        // The include's binding lands in slot 6, inside the RelativeLayout at slot 3 whose tag is
        // cleared below.
        sIncludes.setIncludes(3, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSearch, 7);
    }

    public SearchListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(View view, Object[] objArr) {
        super(null, view
                , (EditText) objArr[7]
                , (NoDataBinding) objArr[6]
                , (RecyclerView) objArr[4]
                , (SwipeRefreshLayout) objArr[2]
                , (TextView) objArr[1]);

        this.mDirtyFlags = -1L;
        ViewDataBinding noDataBinding = this.noDataBinding;
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[3];
        relativeLayout.setTag(null);
        ProgressCircula progressCircular = (ProgressCircula) objArr[5];
        this.progressBar = progressCircular;
        progressCircular.setTag(null);
        RecyclerView recyclerView = this.recycler;
        recyclerView.setTag(null);
        SwipeRefreshLayout swipeRefreshLayout = this.refresh;
        swipeRefreshLayout.setTag(null);
        TextView textView = this.countLabel;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll so the listener exists before any pass that attaches it.
        this.refreshListener = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field ids follow the registrations in executeBindings: 0 successState, 1 include,
        // 2 columns, 3 isLoading.
        if (i == 0) {
            return onChangeSuccessState((MutableLiveData) obj, i2);
        } else if (i == 1) {
            return onChangeNoDataBinding((NoDataBinding) obj, i2);
        } else if (i == 2) {
            return onChangeColumns((MutableLiveData) obj, i2);
        } else if (i != 3) {
            return false;
        } else {
            return onChangeIsLoading((ObservableBoolean) obj, i2);
        }
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            // Bit 16 reaches only the include, through mask 80 (16|64).
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setListViewModel(ProviderListViewModel searchViewModel) {
        this.listViewModel = searchViewModel;
        synchronized (this) {
            // Bit 32 appears in masks 97, 100, 96 and 104, so a new view model rebinds every view
            // the view model drives.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        ProviderListViewModel listViewModel = this.listViewModel;
        // With no view model the gesture does nothing here.
        if ((listViewModel != null ? 1 : 0) != 0) {
            // Both lists are emptied before loadProviders(true), so the load runs against empty
            // lists.
            listViewModel.allItems.clear();
            listViewModel.pendingItems.clear();
            listViewModel.loadProviders(true);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmptyView emptyView2 = this.emptyView;
        ProviderListViewModel searchViewModel = this.listViewModel;
        long j2 = j & 80;
        boolean refreshing;
        ProviderListAdapter recyclerAdapter;
        MutableLiveData successLiveData;
        MutableLiveData columnsLiveData;
        // 109 is 1|4|8|32|64, the union of every mask that reads the view model; bit 16 alone
        // skips this block.
        if ((j & 109) != 0) {
            if ((j & 97) != 0) {
                if (searchViewModel != null) {
                    successLiveData = searchViewModel.successState;
                } else {
                    successLiveData = null;
                }
                // Slot 0 now follows this LiveData; a null argument drops the registration, so a
                // replaced view model's old LiveData stops waking this binding.
                updateLiveDataRegistration(0, successLiveData);
                if (successLiveData != null) {
                    // Read but not used
                    Integer successValue = (Integer) successLiveData.getValue();
                }
            } else {
                successLiveData = null;
            }
            if ((j & 100) != 0) {
                if (searchViewModel != null) {
                    columnsLiveData = searchViewModel.columns;
                } else {
                    columnsLiveData = null;
                }
                updateLiveDataRegistration(2, columnsLiveData);
                if (columnsLiveData != null) {
                    // Read but not used
                    Integer columnsValue = (Integer) columnsLiveData.getValue();
                }
            } else {
                columnsLiveData = null;
            }
            if ((j & 96) != 0 && searchViewModel != null) {
                recyclerAdapter = searchViewModel.adapter;
            } else {
                recyclerAdapter = null;
            }
            if ((j & 104) != 0) {
                ObservableBoolean isLoadingObservable;
                if (searchViewModel != null) {
                    isLoadingObservable = searchViewModel.isLoading;
                } else {
                    isLoadingObservable = null;
                }
                // updateRegistration is used because isLoading is an ObservableBoolean, not a
                // LiveData.
                updateRegistration(3, isLoadingObservable);
                if (isLoadingObservable != null) {
                    refreshing = isLoadingObservable.get();
                } else {
                    // A missing ObservableBoolean reads as not refreshing, which stops the
                    // spinner.
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
        } else {
            recyclerAdapter = null;
            columnsLiveData = null;
            refreshing = false;
            successLiveData = null;
        }
        if (j2 != 0) {
            this.noDataBinding.setEmptyView(emptyView2);
        }
        if ((j & 97) != 0) {
            // Receives the LiveData object itself, possibly null, not its value.
            BindingAdapters.setVisibility(this.progressBar, successLiveData);
        }
        if ((j & 96) != 0) {
            BindingAdapters.setAdapter(this.recycler, recyclerAdapter);
        }
        // Only a full invalidation attaches the listener; a new view model does not re-attach it,
        // and onRefresh reads listViewModel when the gesture happens.
        if ((j & 64) != 0) {
            this.refresh.setOnRefreshListener(this.refreshListener);
        }
        // Example: isLoading toggles, so j is 8; only masks 109 and 104 hit, the other views are
        // left alone and setRefreshing gets the new value.
        if ((j & 104) != 0) {
            this.refresh.setRefreshing(refreshing);
        }
        if ((j & 100) != 0) {
            BindingAdapters.setVisibility(this.countLabel, columnsLiveData);
        }
        // Runs after the include's empty view is set, so that value is applied in this same pass.
        executeBindingsOn(this.noDataBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The include is invalidated as well, and its pass runs at the end of this binding's
        // executeBindings.
        this.noDataBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeSuccessState(MutableLiveData liveData, int i) {
        // Only a whole-object change (field id 0) sets the bit; the other three callbacks follow
        // the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNoDataBinding(NoDataBinding noDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeColumns(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIsLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
