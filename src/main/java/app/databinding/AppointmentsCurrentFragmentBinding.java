/*
 * Binds an appointments list screen to an AppointmentsViewModel: the loading LiveData to a
 * progress circle, the adapter to the RecyclerView, a boolean to the swipe-to-refresh spinner, and
 * an EmptyView to an included no-data layout. Setters and observer callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, and
 * touches only the views whose bits are set. A swipe refresh goes through onRefresh, which asks
 * the view model to refresh. The included NoDataBinding is invalidated, checked for pending work
 * and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.appointments.AppointmentListAdapter;
import app.appointments.AppointmentsViewModel;
import app.callback.RefreshListener;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class AppointmentsCurrentFragmentBinding extends ListFragmentBinding3 implements RefreshCallback {

    public static final IncludedLayouts includeMap;

    static {
        // Five binding slots; the no_data_view layout is included inside slot 1, and its binding
        // lands in slot 4.
        includeMap = new IncludedLayouts(5);
        includeMap.setIncludes(1, new String[]{"no_data_view"}, new int[]{4}, new int[]{R.layout.no_data_view});
    }

    public final ProgressCircula progressView;
    public final RefreshListener refreshListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with the full-rebind
     * bit 0x20. The bits are 0x1 for the loading LiveData, 0x2 for the included view, 0x4 for
     * emptyMessage, 0x8 for emptyView, 0x10 for the view model and 0x20 for everything.
     */
    public long dirtyFlags = -1;

    public AppointmentsCurrentFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, includeMap, null));
    }

    private AppointmentsCurrentFragmentBinding(View root, Object[] bindings) {
        // Slot 0 is the SwipeRefreshLayout at the layout root, slot 2 is the RecyclerView and slot
        // 4 is the included binding.
        super(null, root, (NoDataBinding) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        ViewDataBinding included = this.noDataView;
        if (null != included) {
            // Makes the included binding a child, so its rebind requests are routed through this
            // binding.
            setContainedBinding(included);
        }
        ((RelativeLayout) bindings[1]).setTag(null);
        progressView = (ProgressCircula) bindings[3];
        progressView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        this.refreshListener = new RefreshListener(this, 1, 5);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // The included layout has to be invalidated as well, because executeBindingsOn at the end
        // of a pass only runs work that is already pending.
        this.noDataView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelValue((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeNoDataView((NoDataBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelValue(MutableLiveData viewModelValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeNoDataView(NoDataBinding noDataView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void setViewModel(AppointmentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass reread loading, adapter and emptyMessage from the new
            // model and re-register those observers, so the old model's values stop arriving.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        super.emptyView = emptyView;
        synchronized (this) {
            // Bit 0x8 on its own passes only the 0x28 mask, so only the included view's EmptyView
            // is pushed.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void onRefresh() {
        AppointmentsViewModel viewModel = this.viewModel;

        // With no view model a pull-to-refresh does nothing here; the spinner keeps the state set
        // by the last binding of emptyMessage.
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.refresh(true);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being updated sets its bit again and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EmptyView viewModelEmptyView = this.emptyView;
        AppointmentsViewModel viewModel = this.viewModel;
        AppointmentListAdapter viewModelAdapter = null;
        MutableLiveData viewModelValue = null;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGetBoolean = false;
        // 0x35 covers every bit that needs a view-model read. For example, after setViewModel
        // alone the flags are 0x10, so loading, adapter and emptyMessage are read. But 0x10 & 0x28
        // is 0, so the EmptyView is not pushed, and 0x20 is unset, so the refresh listener is not
        // attached again.
        if ((dirtyFlags & 0x35L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelValue = viewModel.loading;
                }
                // Called even with null, so a replaced or removed model stops feeding slot 0.
                updateLiveDataRegistration(0, viewModelValue);

                if (viewModelValue != null) {
                    Integer viewModelValueGetValue = (Integer) viewModelValue.getValue();
                }
            }
            if (((dirtyFlags & 0x30L) != 0)) {

                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.emptyMessage;
                }
                updateRegistration(2, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGetBoolean = viewModelIsEmpty.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Bit 0x8, or a full rebind, pushes the EmptyView into the included layout.
            noDataView.setEmptyView(viewModelEmptyView);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The LiveData itself is handed to the adapter, not its value; it is null when there
            // is no view model.
            BindingAdapters.bindLoading(this.progressView, viewModelValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full rebind (0x20), which happens at construction
            // and on each invalidateAll.
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The spinner follows emptyMessage; with no model, or no ObservableBoolean on it, it
            // is set to false.
            this.swipeRefresh.setRefreshing(viewModelIsEmptyGetBoolean);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(noDataView);
    }
}
