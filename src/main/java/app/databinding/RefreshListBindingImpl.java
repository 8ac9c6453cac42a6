/*
 * Connects a patient-status screen to PatientStatusViewModel: the alerts adapter on the list,
 * visibilityLiveData on a loading indicator, isLoading on the swipe-refresh spinner, and an
 * EmptyView pushed into the included empty-state layout. Setters and change listeners only OR bits
 * into dirtyFlags and request a rebind, and executeBindings() applies them in one pass.
 * refreshCallback, built around this binding, is installed as the swipe layout's listener, and
 * onRefresh() asks the model to reload alerts.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.melvotra.AlertsAdapter;
import app.melvotra.PatientStatusViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import app.callback.RefreshListener;

/**
 * Binds the included empty-state layout, a loading indicator, a list and a swipe-to-refresh
 * container. Dirty bits record which inputs changed, so executeBindings() only touches the views that depend on
 * them.
 */
public final class RefreshListBindingImpl extends ReferralListBinding implements RefreshCallback {
    public static final IncludedLayouts includedLayouts;
    // Bits 1, 2, 4: observed fields; 8: empty view; 16: view model; 32: full rebind
    public long dirtyFlags = -1;
    /**
     * Shown or hidden from visibilityLiveData through mask 49 (bits 1, 16 and 32).
     */
    public final ProgressCircula loadingIndicator;
    /**
     * Built once with this binding as its callback. executeBindings() installs it on the swipe
     * layout only on a full rebind (bit 32).
     */
    public final RefreshListener refreshCallback;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // Slot 2 of the mapped views hosts the no_data_view include, which lands at index 5 of the
        // bindings array. The constructor casts index 5 to NoDataBinding, so the two indices
        // must change together.
        includedLayouts2.setIncludes(2, new String[]{"no_data_view"}, new int[]{5}, new int[]{R.layout.no_data_view});
    }

    public RefreshListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, includedLayouts, null));
    }

    // The views are mapped once and handed on to the super constructor
    private RefreshListBindingImpl(View root, Object[] bindings) {
        super(null, root, (NoDataBinding) bindings[5], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        ViewDataBinding viewDataBinding = this.emptyBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        relativeLayout.setTag(null);
        ProgressCircula progressCircula = (ProgressCircula) bindings[4];
        this.loadingIndicator = progressCircula;
        progressCircula.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.refreshCallback = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is needed, because every mask in executeBindings() (53, 49, 48, 52, 40
            // and 32) contains it.
            this.dirtyFlags = 32L;
        }
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onChangeViewModelVisibilityLiveData((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeEmptyBinding((NoDataBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelVisibilityLiveData(LiveData<Integer> liveData, int fieldId) {
        // Only field id 0 counts. Other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyBinding(NoDataBinding noDataViewBinding, int fieldId) {
        // Bit 2 is in none of executeBindings()'s masks, so a change in the include only leads to
        // executeBindingsOn() on it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PatientStatusViewModel viewModel) {
        // Bit 16 makes the next pass re-read every model value (masks 53, 49, 48 and 52) and move
        // the registrations to the new model's observables.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Bit 8 only reaches mask 40, so a new EmptyView updates the include and nothing else.
        this.emptyView = emptyView;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onRefresh() {
        PatientStatusViewModel patientStatusViewModel = this.viewModel;
        // With no model attached, a swipe is ignored.
        if (patientStatusViewModel != null) {
            patientStatusViewModel.refreshAlerts();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<Integer> liveData;
        AlertsAdapter alertsAdapter;
        boolean refreshing;
        // Snapshot and clear under the lock, so bits set by another thread during this pass stay
        // set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmptyView emptyView = this.emptyView;
        PatientStatusViewModel patientStatusViewModel = this.viewModel;
        // 53 = 32 + 16 + 4 + 1 covers the bits that require reading the model. With only bit 2 or
        // 8 set, the model is skipped and the locals keep null or false.
        long viewModelFlags = 53 & dirtyFlags;
        if (viewModelFlags != 0) {
            LiveData<Integer> liveData2;
            // 49 = 32 + 16 + 1. Example: a visibilityLiveData change sets bit 1. Since 1 & 49 ≠ 0
            // but 1 & 48 = 0 and 1 & 52 = 0, only the loading indicator is rebound.
            if ((49 & dirtyFlags) != 0) {
                liveData2 = patientStatusViewModel != null ? patientStatusViewModel.visibilityLiveData : null;
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    liveData2.getValue();
                }
            } else {
                liveData2 = null;
            }
            if ((48 & dirtyFlags) != 0) {
                alertsAdapter = patientStatusViewModel != null ? patientStatusViewModel.alertsAdapter : null;
            } else {
                alertsAdapter = null;
            }
            long loadingFlags = dirtyFlags & 52;
            if (loadingFlags != 0) {
                ObservableBoolean observableBoolean = patientStatusViewModel != null ? patientStatusViewModel.isLoading : null;
                updateRegistration(2, observableBoolean);
                // A null model or a null isLoading gives false, which stops the spinner.
                refreshing = observableBoolean != null ? observableBoolean.get() : false;
                liveData = liveData2;
            } else {
                liveData = liveData2;
                refreshing = false;
            }
        } else {
            liveData = null;
            alertsAdapter = null;
            refreshing = false;
        }
        if ((40 & dirtyFlags) != 0) {
            this.emptyBinding.setEmptyView(emptyView);
        }
        if ((49 & dirtyFlags) != 0) {
            BindingAdapters.bindVisibility(this.loadingIndicator, liveData);
        }
        if ((48 & dirtyFlags) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, alertsAdapter);
        }
        // Mask 32 alone: the listener is set once per full rebind, not on every model change.
        if ((32 & dirtyFlags) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 52) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // The include's own pending work runs last, after setEmptyView() above.
        executeBindingsOn(this.emptyBinding);
    }
}
