/*
 * Binds the tablet alerts screen to an AssignedPatientsViewModel: the RecyclerView gets the
 * model's adapter, the SwipeRefreshLayout mirrors its refreshing flag and forwards pulls to
 * refresh(), two progress views follow two LiveData visibilities, and an included no-data layout
 * shows the bound EmptyView. The setters set bits 0x10 and 0x20, and onFieldChange sets bits 0x1
 * to 0x8 when an observed value reports. executeBindings takes the flags, re-registers the
 * observers it reads, applies only the updates whose mask overlaps those flags, then runs the
 * included binding's pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.AssignedPatientsViewModel;
import app.callback.RefreshCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshListener;
import app.provider.AlertsAdapter;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class MyAlertsFragmentBindingSw600dp extends MyAlertsFragmentBinding implements RefreshCallback {

    public static final IncludedLayouts sIncludes;

    static {
        // There are seven slots; the RelativeLayout in slot 2 includes the no_data_view layout,
        // whose binding goes in slot 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(2,
                new String[]{"no_data_view"},
                new int[]{6},
                new int[]{R.layout.no_data_view});
    }

    public final ProgressCircula progressBar;
    public final ProgressCircula progressBarBottom;

    // Listeners
    public final RefreshListener refreshListener;

    /**
     * Bits: 0x1 content visibility, 0x2 included binding, 0x4 refreshing, 0x8 toolbar visibility,
     * 0x10 empty view, 0x20 view model, 0x40 full rebind.
     */
    public long dirtyFlags = -1L;

    public MyAlertsFragmentBindingSw600dp(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, null));
    }

    private MyAlertsFragmentBindingSw600dp(View view, Object[] views2) {
        super(null, view, (NoDataBinding) views2[6], (RecyclerView) views2[3], (SwipeRefreshLayout) views2[1]);

        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        if (noDataView != null)
            setContainedBinding(noDataView);

        ((ConstraintLayout) views2[0]).setTag(null);
        ((RelativeLayout) views2[2]).setTag(null);
        progressBar = (ProgressCircula) views2[4];
        progressBar.setTag(null);
        progressBarBottom = (ProgressCircula) views2[5];
        progressBarBottom.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Passes this binding, the RefreshCallback whose onRefresh reaches the view model; it is
        // attached to refreshLayout only in a pass that carries bit 0x40.
        refreshListener = new RefreshListener(this, 1, 5);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object object) {
        // localFieldId is the slot given at registration in executeBindings; each handler marks
        // its bit only when objectId is 0 and then returns true so that a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeContentVisibility((MutableLiveData<Integer>) object, objectId);
            case 1:
                return onNoDataViewEmptyView((NoDataBinding) object, objectId);
            case 2:
                return onChangeViewModelRefreshing((ObservableBoolean) object, objectId);
            case 3:
                return onActivityToolbarVisibility((MutableLiveData<Integer>) object, objectId);
        }
        return false;
    }

    private boolean onChangeContentVisibility(MutableLiveData<Integer> ViewModelContentVisibility, int objectId) {
        if (objectId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoDataViewEmptyView(NoDataBinding NoDataViewEmptyView, int objectId) {
        if (objectId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int objectId) {
        if (objectId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivityToolbarVisibility(MutableLiveData<Integer> ActivityToolbarVisibility, int objectId) {
        if (objectId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        // Copies the field once, so the null check and the call use the same object.
        final AssignedPatientsViewModel ViewModel = this.viewModel;
        if ((ViewModel != null)) {
            ViewModel.refresh();
        }

    }

    @Override
    public final void setViewModel(AssignedPatientsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        EmptyView EmptyView = this.emptyView;

        AssignedPatientsViewModel ViewModel = this.viewModel;
        MutableLiveData<Integer> ViewModelContentVisibility = null;
        Integer ViewModelContentVisibilityDataValue = null;
        AlertsAdapter ViewModelAdapter = null;
        boolean ViewModelRefreshingDataValue = false;
        MutableLiveData<Integer> ActivityToolbarVisibility = null;
        Integer ActivityToolbarVisibilityDataValue = null;
        ObservableBoolean ViewModelRefreshing = null;

        // 0x6d joins 0x40, 0x20, 0x8, 0x4 and 0x1, the bits that need values from the view model;
        // a pass carrying only 0x10 or 0x2 skips these reads.
        boolean DataisNotNull2 = dirtyFlags != 0L && (dirtyFlags & 0x6dL) != 0L;
        if (DataisNotNull2) {

            // Example: setViewModel alone sets 0x20, and 0x20 & 0x61 = 0x20, so contentVisibility
            // is read and re-registered, while 0x20 & 0x50 = 0 leaves the empty view untouched.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (ViewModel != null) {
                    ViewModelContentVisibility = ViewModel.contentVisibility;
                }
                // Registering even a null holder replaces the observer in slot 0, so a replaced
                // view model's LiveData no longer sets bit 0x1.
                updateLiveDataRegistration(0, ViewModelContentVisibility);

                if (ViewModelContentVisibility != null) {
                    ViewModelContentVisibilityDataValue = ViewModelContentVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x60L) != 0L) {
                if (ViewModel != null) {
                    ViewModelAdapter = ViewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (ViewModel != null) {
                    ViewModelRefreshing = ViewModel.refreshing;
                }
                // Field 2 is registered through J rather than I, matching that refreshing is an
                // ObservableBoolean and not an MutableLiveData.
                updateRegistration(2, ViewModelRefreshing);

                // The flag variable is reused for a null check; a missing ObservableBoolean leaves
                // the value false, which turns the refresh spinner off.
                DataisNotNull2 = (ViewModelRefreshing != null);
                if (DataisNotNull2) {
                    ViewModelRefreshingDataValue = ViewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (ViewModel != null) {
                    ActivityToolbarVisibility = ViewModel.toolbarVisibility;
                }
                updateLiveDataRegistration(3, ActivityToolbarVisibility);

                if (ActivityToolbarVisibility != null) {
                    ActivityToolbarVisibilityDataValue = ActivityToolbarVisibility.getValue();
                }
            }
        }

        // 0x50 is the empty-view bit 0x10 plus the full-rebind bit.
        DataisNotNull2 = (dirtyFlags & 0x50L) != 0L;
        if (DataisNotNull2) {
            noDataView.setEmptyView(EmptyView);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The MutableLiveData holder is passed here, not ViewModelContentVisibilityDataValue; the
            // unwrapped value is read but never used.
            BindingAdapters.setVisibility(progressBar, ViewModelContentVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setVisibility(progressBarBottom, ActivityToolbarVisibility);
        }
        // The adapter is replaced only on a full rebind or a new view model, not when a LiveData
        // changes.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setAdapter(recyclerView, ViewModelAdapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.refreshLayout.setRefreshing(ViewModelRefreshingDataValue);
        }

        // Runs the included binding's own pass after its empty view has been set above.
        executeBindingsOn(noDataView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full rebind refreshes both.
        noDataView.invalidateAll();
        requestRebind();
    }

}
