/*
 * Binds the encounter search screen by unpacking the inflated view tree into typed fields and
 * pushing view model state into the views. It watches the view model's progress and
 * list-visibility LiveData and its refreshing flag, and writes them into two progress indicators,
 * the RecyclerView adapter and the swipe-refresh spinner. Setters and field-change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings() snapshots and clears those bits
 * under the lock, then updates only the views whose mask overlaps them. The included no-data
 * layout is a child binding: its empty view is set here and its own bindings run at the end of
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.encounter2.EncounterListAdapter;
import app.encounter2.EncounterViewModel;

public final class EncounterSearchBinding extends BaseTabSearchBinding {

    //region Members
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 7 to 12 of the 13-slot bindings array, for views that have an ID but
     * no bound expression.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * Slots 4 and 5: primary follows viewModel.progressVisibility and secondary follows
     * viewModel.listVisibility.
     */
    public final ProgressCircula progressPrimary, progressSecondary;
    /**
     * Starts at all ones so any call to hasPendingBindings() before invalidateAll() reports pending work.
     */
    public long mDirtyFlags = -1L;
    //endregion Members

    //region Initializers
    static {
        // 13 slots: 0 to 6 come from the layout's bound views and the include, and 7 to 12 come
        // from sViewIdMap.
        sIncludes = new IncludedLayouts(13);
        // The no_data_view layout is included under the view at slot 2, and its binding lands in
        // slot 6.
        sIncludes.setIncludes(2, new String[] {"no_data_view"},
                new int[] {6}, new int[] {R.layout.no_data_view});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.relativeSearch, 7);
        sViewIdMap.put(R.id.edSearch, 8);
        sViewIdMap.put(R.id.ivCloseSearch, 9);
        sViewIdMap.put(R.id.tabEncounters, 10);
        sViewIdMap.put(R.id.tabMyEncounter1, 11);
        sViewIdMap.put(R.id.tabAllEncounter1, 12);
    }

    public EncounterSearchBinding(View root) {
        // mapBindings walks root once and returns the 13-slot array that the private constructor
        // unpacks.
        this(root, mapBindings(root, 13, sIncludes, sViewIdMap));
    }

    private EncounterSearchBinding(View root, Object[] bindings) {
        // Indexes must match the slots assigned by sIncludes and sViewIdMap, or the matching cast
        // throws ClassCastException.
        super(null, root, (AppCompatEditText) bindings[8], (NoDataBinding) bindings[6],
                (AppCompatImageView) bindings[9], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[1], (TabLayout) bindings[10]);
        // Registers the included binding as a child of this one; this is skipped when mapBindings
        // found no include.
        if (noDataLayout != null) setContainedBinding(noDataLayout);

        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        // Bound views carry marker tags that are used while mapping; each one is cleared once its
        // view is captured.
        rootLayout.setTag(null);

        RelativeLayout relativeSearch = (RelativeLayout) bindings[2];
        relativeSearch.setTag(null);

        progressPrimary = (ProgressCircula) bindings[4];
        progressPrimary.setTag(null);

        progressSecondary = (ProgressCircula) bindings[5];
        progressSecondary.setTag(null);

        recyclerView.setTag(null);
        swipeRefresh.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags stays at -1 until this call narrows it to the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }
    //endregion Initializers

    //region Methods

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first; a pending change in the included no-data layout
        // also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (noDataLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the "rebind everything" bit; every mask in executeBindings() includes it, so the first
            // pass sets all views.
            mDirtyFlags = 0x40L;
        }

        // The child is invalidated too, because its views are only rebound by executeBindingsOn at
        // the end of executeBindings().
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean localRes = false;
        // localFieldId is the registration slot: 0 is progress LiveData, 1 is the no-data child, 2
        // is list-visibility LiveData and 3 is the refreshing flag. Each slot sets bit 1, 2, 4 or
        // 8 and returns true only when fieldId is 0, meaning the whole value changed.
        switch (localFieldId) {
            case 0:
                MutableLiveData viewModelProgressLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 1L;
                }

                return true;

            case 1:
                // Bit 0x2 appears in no mask in executeBindings(), so it only marks the binding
                // pending until the next pass clears it.
                NoDataBinding noDataBinding = (NoDataBinding) object;
                switch (fieldId) {
                    case 0:
                        localRes = true;
                }

                if (localRes) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    localRes = true;
                }

                return localRes;

            case 2:
                MutableLiveData viewModelTabLive = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;

            case 3:
                ObservableBoolean isRefreshing = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(EncounterViewModel viewModel) {
        // Bit 0x10 is in every view-model mask (0x51, 0x50, 0x54, 0x58), so a new view model
        // re-reads all of its fields and moves every observer.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        // Bit 0x20 pairs only with mask 0x60, so a new empty view updates just the no-data child.
        this.emptyView = emptyView;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EncounterViewModel viewModel = this.viewModel;
        EmptyView emptyView = this.emptyView;

        MutableLiveData viewModelProgressLive = null;
        MutableLiveData viewModelTabLive = null;
        EncounterListAdapter adapter = null;
        boolean isRefreshing = false;

        // 0x5D is the union 0x51 | 0x50 | 0x54 | 0x58. When none of those bits are set, no view
        // model field is read.
        if ((dirtyFlags & 0x5DL) != 0L) {
            // Example: a progress LiveData change sets 0x1. 0x1 & 0x51 is nonzero while 0x50, 0x54
            // and 0x58 give zero, so only this branch and the primary progress update run.
            if ((dirtyFlags & 0X51L) != 0L) {
                if (viewModel != null) {
                    viewModelProgressLive = viewModel.progressVisibility;
                }
                // Re-registering moves the slot-0 observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelProgressLive);

                Integer progress = viewModelProgressLive != null ? (Integer) viewModelProgressLive.getValue() : null;
            }

            if ((dirtyFlags & 0x50L) != 0L && viewModel != null) {
                adapter = viewModel.adapter;
            }

            if ((dirtyFlags & 0X54L) != 0L) {
                if (viewModel != null) {
                    viewModelTabLive = viewModel.listVisibility;
                }

                updateLiveDataRegistration(2, viewModelTabLive);
                Integer tab = viewModelTabLive != null ? (Integer) viewModelTabLive.getValue() : null;
            }

            if ((dirtyFlags & 0X58L) != 0L) {
                ObservableBoolean isRefreshingModel = null;
                if (viewModel != null) {
                    isRefreshingModel = viewModel.refreshing;
                }

                // Registering before reading means a later set() on the flag comes back through
                // onFieldChange slot 3.
                updateRegistration(3, isRefreshingModel);
                if (isRefreshingModel != null) {
                    isRefreshing = isRefreshingModel.get();
                }
            }
        }

        // 0x60 means either the empty view changed (0x20) or a full rebind was requested (0x40).
        if ((dirtyFlags & 0x60L) != 0L) {
            noDataLayout.setEmptyView(emptyView);
        }

        if ((dirtyFlags & 0X51L) != 0L) {
            // The LiveData object itself is passed to the adapter, and it is null when no view
            // model is set.
            BindingAdapters.setProgressVisibility(progressPrimary, viewModelProgressLive);
        }

        if ((dirtyFlags & 0X54L) != 0L) {
            BindingAdapters.setProgressVisibility(progressSecondary, viewModelTabLive);
        }

        if ((dirtyFlags & 0X50L) != 0L) {
            BindingAdapters.setAdapter(recyclerView, adapter);
        }

        if ((dirtyFlags & 0X58L) != 0L) {
            // isRefreshing stays false when no view model is set, so the spinner is turned off.
            swipeRefresh.setRefreshing(isRefreshing);
        }

        // Runs the child's pending bindings after its empty view was set above in the same pass.
        executeBindingsOn(noDataLayout);
    }
    //endregion Methods
}
