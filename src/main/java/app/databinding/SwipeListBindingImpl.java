/*
 * Connects an appointments screen to AppointmentsViewModel: its adapter on the list, its loading
 * LiveData on a progress view, its emptyMessage ObservableBoolean on the swipe-refresh spinner,
 * and an EmptyView pushed into the included empty-state layout. Setters and change listeners OR
 * bits into dirtyFlags and request a rebind. executeBindings() snapshots the bits and updates only
 * views whose mask overlaps them. onRefresh() asks the model to refresh, passing false.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import app.appointments.AppointmentListAdapter;
import app.appointments.AppointmentsViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import app.callback.RefreshListener;

public final class SwipeListBindingImpl extends MessageListBinding implements RefreshCallback {
    /**
     * Five mapped slots. The no_data_view include is hosted by slot 1 and its binding lands at
     * index 4, the index the constructor casts to NoDataBinding.
     */
    public static final IncludedLayouts includedLayouts;
    // Bits 1, 2, 4: observed fields; 8: empty view; 16: view model; 32: full rebind
    public long dirtyFlags = -1;
    public final ProgressCircula loadingIndicator;
    public final RefreshListener refreshCallback;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"no_data_view"}, new int[]{4}, new int[]{R.layout.no_data_view});
    }

    public SwipeListBindingImpl(View root) {
        // Slots are 0 the swipe layout, 1 the RelativeLayout hosting the include, 2 the list, 3
        // the progress view, 4 the include's binding.
        this(root, ViewDataBinding.mapBindings(root, 5, includedLayouts, null));
    }

    // The views are mapped once and handed on to the super constructor
    private SwipeListBindingImpl(View root, Object[] bindings) {
        super(null, root, (NoDataBinding) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        ViewDataBinding viewDataBinding = this.emptyBinding;
        // Makes the include a child binding so its rebind requests go through this one.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        relativeLayout.setTag(null);
        ProgressCircula progressCircula = (ProgressCircula) bindings[3];
        this.loadingIndicator = progressCircula;
        progressCircula.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so that the first full bind (bit 32) can install it.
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
            // Bit 32 alone is enough, since every mask in executeBindings() (53, 49, 48, 52, 40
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
        return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelVisibilityLiveData(LiveData<Integer> liveData, int fieldId) {
        // Only field id 0 marks a change. Other ids return false, so nothing is rescheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyBinding(NoDataBinding noDataViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AppointmentsViewModel viewModel) {
        // Bit 16 makes the next pass re-read the adapter, loading and emptyMessage and move their
        // registrations onto this model. A null model clears those registrations.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Bit 8 reaches only mask 40, so a new EmptyView updates just the include.
        this.emptyView = emptyView;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onRefresh() {
        AppointmentsViewModel appointmentsViewModel = this.viewModel;
        if (appointmentsViewModel != null) {
            // With no model attached, a swipe is ignored.
            appointmentsViewModel.refresh(false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<Integer> liveData;
        AppointmentListAdapter appointmentListAdapter;
        boolean refreshing;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps bits that other threads set during this pass for the
            // next one.
            this.dirtyFlags = 0L;
        }
        EmptyView emptyView = this.emptyView;
        AppointmentsViewModel appointmentsViewModel = this.viewModel;
        // 53 = 32 + 16 + 4 + 1. A lone bit 2 or 8 skips reading the model entirely.
        long viewModelFlags = 53 & dirtyFlags;
        if (viewModelFlags != 0) {
            LiveData<Integer> liveData2;
            if ((49 & dirtyFlags) != 0) {
                liveData2 = appointmentsViewModel != null ? appointmentsViewModel.loading : null;
                // Registering local field 0 on the current LiveData replaces the listener on any
                // earlier one, and null removes it.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    liveData2.getValue();
                }
            } else {
                liveData2 = null;
            }
            if ((48 & dirtyFlags) != 0) {
                appointmentListAdapter = appointmentsViewModel != null ? appointmentsViewModel.adapter : null;
            } else {
                appointmentListAdapter = null;
            }
            // 52 = 32 + 16 + 4. Example: emptyMessage turns true and bit 4 is set. Since 4 & 52 ≠
            // 0 while 4 & 49 = 0 and 4 & 48 = 0, only setRefreshing(true) runs, plus the include's
            // pass.
            long loadingFlags = dirtyFlags & 52;
            if (loadingFlags != 0) {
                ObservableBoolean observableBoolean = appointmentsViewModel != null ? appointmentsViewModel.emptyMessage : null;
                updateRegistration(2, observableBoolean);
                // An absent model or field gives false, so the spinner is stopped.
                refreshing = observableBoolean != null ? observableBoolean.get() : false;
                liveData = liveData2;
            } else {
                liveData = liveData2;
                refreshing = false;
            }
        } else {
            liveData = null;
            appointmentListAdapter = null;
            refreshing = false;
        }
        // 40 = 32 + 8: the EmptyView is pushed on a new EmptyView or a full rebind.
        if ((40 & dirtyFlags) != 0) {
            this.emptyBinding.setEmptyView(emptyView);
        }
        if ((49 & dirtyFlags) != 0) {
            BindingAdapters.bindVisibility(this.loadingIndicator, liveData);
        }
        if ((48 & dirtyFlags) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, appointmentListAdapter);
        }
        if ((32 & dirtyFlags) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 52) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        executeBindingsOn(this.emptyBinding);
    }
}
