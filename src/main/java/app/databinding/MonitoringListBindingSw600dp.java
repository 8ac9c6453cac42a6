/*
 * Binds the tablet monitoring list by unpacking an 8-slot view array that holds two included
 * layouts. It observes the list model's progress LiveData and emptyState flag and pushes them into
 * the progress bar, the RecyclerView adapter and the swipe-refresh spinner. Setters and
 * onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings() snapshots and
 * clears those bits and updates only the views whose masks match. A RefreshListener built in the
 * constructor is attached on the full-rebind pass and routes swipe gestures to onRefresh(), which
 * asks the list model to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import app.callback.RefreshCallback;
import app.ui.callbacks.AdapterData;
import app.ui.callbacks.MonitoringViewModel;

public final class MonitoringListBindingSw600dp extends EmptyRefreshBindingBase implements RefreshCallback {

    //<editor-fold desc="Members">
    public static final IncludedLayouts sIncludes;
    /**
     * Only R.id.view is an ID-only view here, mapped to slot 7.
     */
    public static final SparseIntArray sViewIdMap;
    public final ProgressCircula progressBar;
    /**
     * Created once per binding and handed to the SwipeRefreshLayout on the full-rebind pass, so
     * swipes reach onRefresh().
     */
    public final RefreshListener refreshListener;
    /**
     * All ones until invalidateAll() runs, so hasPendingBindings() reports pending work from construction.
     */
    public long mDirtyFlags = -1L;
    //</editor-fold>

    //<editor-fold desc="Initializers">
    static {
        // Slot 0, the root, includes layout_monitoring into slot 5, and slot 2 includes
        // no_data_view into slot 6.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_monitoring"},
                new int[] {5}, new int[] {R.layout.layout_monitoring});
        sIncludes.setIncludes(2, new String[] {"no_data_view"},
                new int[] {6}, new int[] {R.layout.no_data_view});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.view, 7);
    }

    public MonitoringListBindingSw600dp(View root) {
        this(root, mapBindings(root, 8, sIncludes, sViewIdMap));
    }

    private MonitoringListBindingSw600dp(View root, Object[] bindings) {
        // The casts rely on the include slots: 6 is the no-data child and 5 is the monitoring
        // child.
        super(null, root, (NoDataBinding) bindings[6], (MonitoringBinding) bindings[5],
                (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        if (emptyViewBinding != null) setContainedBinding(this.emptyViewBinding);
        // Both children are registered as contained bindings of this one.
        if (recyclerBinding != null) {setContainedBinding(this.recyclerBinding);}

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        relativeLayout.setTag(null);

        progressBar = (ProgressCircula) bindings[4];
        progressBar.setTag(null);

        recyclerView.setTag(null);
        refreshLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        refreshListener = new RefreshListener(this, 1, 5);
        // Forces the first executeBindings() to bind everything, including attaching the refresh listener.
        invalidateAll();
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either included layout also counts as pending here.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }

        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings(), so the next pass rebinds everything and
            // attaches the refresh listener.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, because they only rebind through executeBindingsOn at the
        // end of each pass.
        recyclerBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean localRes = false;
        // Slots: 0 is progress LiveData, 1 is the emptyState flag, 2 is the monitoring child and 3
        // is the no-data child. Each sets bit 1, 2, 4 or 8 when fieldId is 0 and returns whether
        // it did.
        switch (localFieldId) {
            case 0:
                MutableLiveData viewModelProgressLive = (MutableLiveData) object;
                switch (fieldId) {
                    case 0:
                        localRes = true;
                }
                if (localRes) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    localRes = true;
                }
                return localRes;

            case 1:
                ObservableBoolean isRefreshing = (ObservableBoolean) object;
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
                // Bits 0x4 and 0x8 match no mask in executeBindings(); they only keep
                // hasPendingBindings() true until the next pass.
                MonitoringBinding monitoringListBinding = (MonitoringBinding) object;
                switch (fieldId) {
                    case 0:
                        localRes = true;
                }
                if (localRes) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    localRes = true;
                }
                return localRes;

            case 3:
                NoDataBinding noDataBinding = (NoDataBinding) object;
                switch (fieldId) {
                    case 0:
                        localRes = true;
                }
                if (localRes) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    localRes = true;
                }
                return localRes;
        }
        return false;
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        // 0x10 pairs only with mask 0x50, so a new empty view updates just the no-data child.
        this.emptyView = emptyView;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setListModel(MonitoringViewModel listModel) {
        // 0x20 is in masks 0x63, 0x60, 0x61 and 0x62, so a new list model re-reads its adapter,
        // progress LiveData and emptyState.
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EmptyView viewModelEmptyView = this.emptyView;
        MutableLiveData viewModelProgressLive = null;
        ObservableBoolean viewModelIsRefreshingGet = null;
        boolean viewModelIsRefreshingGetB = false;
        AdapterData viewModelPropertyListAdapter = null;
        MonitoringViewModel listModel = this.listModel;

        // 0x63 is the union of 0x60, 0x61 and 0x62; the outer test skips every list model read
        // when none of them apply.
        if ((dirtyFlags & 0x63L) != 0L) {
            if ((dirtyFlags & 0x60L) != 0L) {
                if (listModel != null) {
                    // read listModel.noteAdapter
                    viewModelPropertyListAdapter = listModel.noteAdapter;
                }
            }
            // Example: a progress LiveData change sets 0x1. 0x1 & 0x61 is nonzero while 0x60 and
            // 0x62 give zero, so only the progress bar is touched.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (listModel != null) {
                    // read listModel.progressVisibility
                    viewModelProgressLive = listModel.progressVisibility;
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the list
                // model is null.
                updateLiveDataRegistration(0, viewModelProgressLive);

                Integer viewModelProgressLiveGetValue = null;
                if (viewModelProgressLive != null) {
                    // read listModel.progressVisibility.getValue()
                    viewModelProgressLiveGetValue = (Integer) viewModelProgressLive.getValue();
                }
            }
            // The emptyState ObservableBoolean drives the refresh spinner below, and its slot-1
            // registration brings set() calls back as bit 0x2.
            if ((dirtyFlags & 0x62L) != 0L) {
                if (listModel != null) {
                    // read listModel.emptyState
                    viewModelIsRefreshingGet = listModel.emptyState;
                }
                updateRegistration(1, viewModelIsRefreshingGet);
                if (viewModelIsRefreshingGet != null) {
                    // read listModel.emptyState.get()
                    viewModelIsRefreshingGetB = viewModelIsRefreshingGet.get();
                }
            }
        }

        // 0x50 means a new empty view (0x10) or a full rebind (0x40).
        if ((dirtyFlags & 0x50L) != 0L) {
            emptyViewBinding.setEmptyView(viewModelEmptyView);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setProgressVisibility(progressBar, viewModelProgressLive);
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setAdapter(recyclerView, viewModelPropertyListAdapter);
        }

        // This runs only on a full rebind, so the listener is set once after each invalidateAll()
        // rather than on every pass.
        if ((dirtyFlags & 0x40L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            // Stays false when no list model is set, which turns the spinner off.
            refreshLayout.setRefreshing(viewModelIsRefreshingGetB);
        }

        // Children run after this binding's own views, in the same order that hasPendingBindings()
        // checks them.
        executeBindingsOn(recyclerBinding);
        executeBindingsOn(emptyViewBinding);
    }
    //</editor-fold>

    //<editor-fold desc="@Override Methods">
    @Override
    public final void onRefresh() {
        // Reads the field once into a local, so the null check and the refresh() call see the same
        // model.
        MonitoringViewModel viewModel = listModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxListModel = false;
        androidxDatabindingViewDataBindingSafeUnboxListModel = (viewModel != null);
        if (androidxDatabindingViewDataBindingSafeUnboxListModel) {
            viewModel.refresh();
        }
    }
    //</editor-fold>
}
