/*
 * Binds the tablet encounter-template list screen to an EncounterTemplateViewModel and an
 * EmptyView. The constructor maps the inflated views into an 11-slot array. Setters and observed
 * fields then OR bits into dirtyFlags, and executeBindings() takes and clears those bits and
 * updates only the views whose masks they hit. The bits are 1 for isLoading, 2 for
 * loadingVisibility, 4 for the included no-data binding, 8 for the empty view, 16 for the view
 * model and 32 for a full rebind. A swipe on swipeRefresh reaches onRefresh() through
 * refreshListener, and the included toolbarBinding is invalidated, polled and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshListener;
import app.encounter.EncounterTemplateAdapter;
import app.encounter.EncounterTemplateViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;

public final class ActivityEncounterTemplateBindingSw600dp extends ListScreenBinding implements RefreshCallback {

    /**
     * Slot 2, the RelativeLayout, includes no_data_view, and that layout's binding is stored in
     * slot 6.
     */
    public static final IncludedLayouts includes;
    /**
     * Views without binding expressions are located by id and given fixed slots 5 and 7 to 10.
     */
    public static final SparseIntArray viewIdMap;
    public final ProgressCircula progressBar;
    public final RefreshListener refreshListener;
    /**
     * Set of pending updates, read and reset by executeBindings(); every read and write is guarded
     * by synchronizing on this binding.
     */
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(11);
        includes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.base_status_bar, 7);
        viewIdMap.put(R.id.relativeSearch, 8);
        viewIdMap.put(R.id.edSearch, 9);
        viewIdMap.put(R.id.ivCloseSearch, 10);
    }

    public ActivityEncounterTemplateBindingSw600dp(View view) {
        // mapBindings fills the array from the view tree using the binding tags, includes and
        // viewIdMap, so each index used below must match those tables.
        this(view, ViewDataBinding.mapBindings(view, 11, includes, viewIdMap));
    }

    private ActivityEncounterTemplateBindingSw600dp(View view, Object[] views) {
        // Passes the search field, included no-data binding, close icon, list and swipe layout to
        // the superclass, which keeps them in its fields.
        super(null, view, (EditText) views[9], (NoDataBinding) views[6], (ImageView) views[10], (RecyclerView) views[3], (SwipeRefreshLayout) views[1]);
        BaseStatusBar baseStatusBar = (BaseStatusBar) views[7];
        RelativeLayout relativeSearch = (RelativeLayout) views[8];

        // Starts with every bit set; invalidateAll() at the end of the constructor narrows it to
        // the full-rebind bit.
        this.dirtyFlags = -1;
        ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            // Registers the included layout's binding as a child of this one.
            setContainedBinding(included);
        }
        ((LinearLayout) views[0]).setTag((Object) null);
        ((RelativeLayout) views[2]).setTag((Object) null);
        ProgressCircula progressCircula = (ProgressCircula) views[4];
        this.progressBar = progressCircula;
        // Clears the binding marker tag that layout inflation left on the view.
        progressCircula.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as its RefreshCallback; executeBindings() attaches it only
        // on a full rebind.
        this.refreshListener = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Setting 32 marks every branch of executeBindings() as due, since each mask tested there includes 32.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // Also invalidates the included binding so its views are rebuilt in the same pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports work if either this binding or its included binding has dirty bits.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            // Bit 8 only meets mask 40, so a new empty view is forwarded to the included binding
            // without re-reading the view model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(EncounterTemplateViewModel encounterTemplateViewModel) {
        this.viewModel = encounterTemplateViewModel;
        synchronized (this) {
            // Bit 16 is in masks 51, 49, 48 and 50. For example, j = 16 re-registers isLoading and
            // re-reads the adapter and loadingVisibility, but skips the empty-view step because 16
            // & 40 is 0.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override // ub.BindingContract
    public final void onRefresh() {
        EncounterTemplateViewModel encounterTemplateViewModel = this.viewModel;
        boolean z = encounterTemplateViewModel != null;
        // Without a view model the swipe does nothing.
        if (z) {
            encounterTemplateViewModel.refreshTemplates();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i1, Object obj) {
        // i is the slot given at registration: 0 is the isLoading observable and 1 the
        // loadingVisibility LiveData. A true result makes the framework schedule a rebind.
        switch (i) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) obj, i1);
            case 1:
                return onChangeViewModelLoadingVisibility((MutableLiveData) obj, i1);
            case 2:
                return onChangeViewNoDataView((NoDataBinding) obj, i1);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int i) {
        // Only a change reported for the whole value (property id 0) marks the binding dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingVisibility(MutableLiveData loadingVisibility, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewNoDataView(NoDataBinding noDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }


    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        EmptyView emptyView;
        EncounterTemplateAdapter encounterTemplateAdapter;
        MutableLiveData loadingVisibility;
        ObservableBoolean observableBoolean;
        boolean z = false;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        emptyView = this.emptyView;
        EncounterTemplateViewModel encounterTemplateViewModel = this.viewModel;
        // 51 is 32 | 16 | 2 | 1, the bits that need something read from the view model.
        if ((j & 51) != 0) {
            if ((j & 49) != 0) {
                if (encounterTemplateViewModel != null) {
                    observableBoolean = encounterTemplateViewModel.isLoading;
                } else {
                    observableBoolean = null;
                }
                // Moves the slot 0 observer to the current isLoading; passing null drops the old
                // registration.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    // With no view model z stays false, so the refresh spinner is turned off.
                    z = observableBoolean.get();
                }
            }
            if ((j & 48) != 0 && encounterTemplateViewModel != null) {
                encounterTemplateAdapter = encounterTemplateViewModel.adapter;
            } else {
                encounterTemplateAdapter = null;
            }
            if ((j & 50) != 0) {
                if (encounterTemplateViewModel != null) {
                    loadingVisibility = encounterTemplateViewModel.loadingVisibility;
                } else {
                    loadingVisibility = null;
                }
                // Does the same for loadingVisibility in LiveData slot 1.
                updateLiveDataRegistration(1, loadingVisibility);
                if (loadingVisibility != null) {
                    Integer value = (Integer) loadingVisibility.getValue();
                }
            } else {
                loadingVisibility = null;
            }
        } else {
            encounterTemplateAdapter = null;
            loadingVisibility = null;
        }
        if ((j & 40) != 0) {
            this.toolbarBinding.setEmptyView(emptyView);
        }
        if ((j & 50) != 0) {
            // Hands the LiveData itself, possibly null, to the visibility adapter.
            BindingAdapters.bindVisibility(this.progressBar, loadingVisibility);
        }
        if ((j & 48) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, encounterTemplateAdapter);
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((j & 32) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((j & 49) != 0) {
            // 49 is 32 | 16 | 1. For example, isLoading becoming true gives j = 1, which skips the
            // adapter and visibility steps and calls setRefreshing(true).
            this.swipeRefresh.setRefreshing(z);
        }
        // Runs the included binding's pending updates after this one's.
        executeBindingsOn(this.toolbarBinding);
    }
}
