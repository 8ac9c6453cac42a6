/*
 * Binds the tablet alerts list to a PatientStatusViewModel. isLoading drives the refresh spinner,
 * visibilityLiveData goes to the progress bar, alertsAdapter goes to the recycler view, and an
 * EmptyView goes to the included no-data layout. Setters and observable callbacks OR bits into
 * mDirtyFlags, and executeBindings() snapshots and clears them, running only steps whose masks
 * overlap. The 0x20 bit from invalidateAll() matches every mask and is the only bit that installs
 * the refresh listener. A swipe calls onRefresh(), which asks the view model to refresh its
 * alerts.
 */
package app.databinding;

import app.databinding.adapters.BindingAdapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.melvotra.AlertsAdapter;
import app.melvotra.PatientStatusViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class AlertsCurrentFragmentBindingSw600dp extends ReferralListBinding implements app.callback.RefreshCallback {

    public final ProgressCircula progressBar;
    public final app.callback.RefreshListener mRefreshCallback;
    /**
     * Six slots and no id map: tagged views fill 0 to 4, and the no_data_view include under slot
     * 2's view becomes slot 5.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"no_data_view"},
                new int[]{5}, new int[]{R.layout.no_data_view});
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public AlertsCurrentFragmentBindingSw600dp(View root) {
        // Passing null for the id map means only tagged views and the include are collected.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sIncludes, null));
    }

    private AlertsCurrentFragmentBindingSw600dp(View root, Object[] bindings) {
        super(null, root,
                (NoDataBinding) bindings[5],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[1]
        );

        // Registers the included binding as a child; skipped if slot 5 came back null.
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.progressBar = (ProgressCircula) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // This listener is created before invalidateAll() so the 0x20 pass installs it on refreshLayout.
        this.mRefreshCallback = new app.callback.RefreshListener(this, 1, 5);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set or if the included binding has work, which
        // executeBindings() runs last.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) is the full-rebind bit, and every mask in executeBindings() includes it.
            mDirtyFlags = 32;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots here are 0 for visibilityLiveData, 1 for the included binding and 2 for isLoading,
     * matching the registration calls below and bits 0x1, 0x2 and 0x4. Changing a slot means
     * changing its handler's bit and the masks together.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeMViewModelVisibilityLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeMEmptyViewNoDataBinding((NoDataBinding) object, fieldId);
            case 2:
                return onChangeMViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModelVisibilityLiveData(androidx.lifecycle.MutableLiveData MViewModelVisibilityLiveData, int fieldId) {
        // Only fieldId 0, the whole-value change, marks 0x1 for the 0x31 steps.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMEmptyViewNoDataBinding(NoDataBinding MEmptyViewNoDataBinding, int fieldId) {
        // Bit 0x2 appears in no mask below, so such a pass only ends up at
        // executeBindingsOn(emptyBinding).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMViewModelIsLoading(ObservableBoolean MViewModelIsLoading, int fieldId) {
        // 0x4 is picked up by the 0x34 masks, which re-read isLoading and update the spinner.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is in masks 0x31, 0x30 and 0x34, so a new view model re-registers both observables and
     * rebinds the adapter. Property id 2 is announced to listeners.
     */
    @Override
    public final void setViewModel(PatientStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView EmptyView) {
        // 0x8 reaches only the 0x28 step, which hands the EmptyView to emptyBinding; property id
        // 17 matches the other setEmptyView() methods.
        this.emptyView = EmptyView;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onRefresh() {
        // A swipe before setViewModel() does nothing.
        final PatientStatusViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.refreshAlerts();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set during the pass trigger a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EmptyView emptyView1 = this.emptyView;
        androidx.lifecycle.MutableLiveData viewModelSwipeRefreshVisibility = null;
        AlertsAdapter viewModelAlertsAdapter = null;
        final PatientStatusViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxogsViewModelisLoading = false;
        // 0x35 joins the three view-model masks. For example, flags 0x4 pass 0x35 and 0x34 but
        // fail 0x31 and 0x30, so only isLoading is re-read and only setRefreshing() runs.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityLiveData
                    viewModelSwipeRefreshVisibility = viewModel.visibilityLiveData;
                }
                // Observing slot 0 makes later LiveData changes call
                // onChangeMViewModelVisibilityLiveData(); null drops the earlier observer.
                updateLiveDataRegistration(0, viewModelSwipeRefreshVisibility);
                if (viewModelSwipeRefreshVisibility != null) {
                    Integer visibilityValue = (Integer) viewModelSwipeRefreshVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alertsAdapter
                    viewModelAlertsAdapter = viewModel.alertsAdapter;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registers isLoading in slot 2, so its set() calls come back through
                // onFieldChange() as bit 0x4.
                updateRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxogsViewModelisLoading = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.emptyBinding.setEmptyView(emptyView1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the LiveData itself; it is null when no view model is set.
            BindingAdapters.bindProgressVisibility(this.progressBar,
                    viewModelSwipeRefreshVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView,
                    viewModelAlertsAdapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object is fixed, so it is installed only on a full rebind.
            this.refreshLayout.setOnRefreshListener(this.mRefreshCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // False when the view model or isLoading is null, which hides the spinner.
            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxogsViewModelisLoading);
        }
        // Flushes the included binding after its EmptyView may have changed above.
        executeBindingsOn(emptyBinding);
    }
}
