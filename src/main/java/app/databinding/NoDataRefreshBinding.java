/*
 * Binds a pull-to-refresh alerts list to an AssignedPatientsViewModel and an EmptyView. Setters
 * and observed changes OR bits into mDirtyFlags, and executeBindings later reads and clears them
 * to update only the views those bits cover. Bit 1 tracks contentVisibility, 2 the included
 * noDataView, 4 refreshing, 8 toolbarVisibility, 16 the empty view, 32 the view model and 64 a
 * full invalidation. A swipe reaches onRefresh through mCallback1, which asks the view model to
 * refresh.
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

import app.provider.AlertsAdapter;
import app.alerts.AssignedPatientsViewModel;
import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class NoDataRefreshBinding extends MyAlertsFragmentBinding implements RefreshCallback {
    /**
     * Seven slots: the included no_data_view layout lives inside the slot-2 container, and its
     * binding is stored in slot 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public long mDirtyFlags;
    public final ProgressCircula mboundView3;
    public final ProgressCircula mboundView5;
    public final RefreshListener mCallback1;

    static {
        sIncludes.setIncludes(2, new String[] {"no_data_view"}, new int[] {6}, new int[] {R.layout.no_data_view});
    }

    public NoDataRefreshBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, null));
    }

    // The views are mapped once and shared with the superclass constructor
    private NoDataRefreshBinding(View view, Object[] bindings) {
        // Slot map: 0 is the root ConstraintLayout, 1 the swipe layout, 2 the container, 3 the
        // list, 4 and 5 the progress indicators, and 6 the included binding. mboundView3 takes
        // slot 4 and mboundView5 takes slot 5.
        super(null, view, (NoDataBinding) bindings[6], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ViewDataBinding includedBinding = this.noDataView;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.mboundView3 = (ProgressCircula) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ProgressCircula) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the full pass that installs the refresh listener finds
        // it set.
        this.mCallback1 = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    private boolean onChangeNoDataView(NoDataBinding noDataViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomDataVisibility(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopProgressVisibility(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Slots match the registrations in executeBindings: 0 is contentVisibility, 1 noDataView,
        // 2 refreshing and 3 toolbarVisibility. Slot 2 sets bit 4 and slot 3 sets bit 8. Only
        // fieldId 0, a change of the whole object, marks anything dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelBottomDataVisibility((MutableLiveData) obj, fieldId);
                }
                return onChangeViewModelIsLoading((ObservableBoolean) obj, fieldId);
            }
            return onChangeNoDataView((NoDataBinding) obj, fieldId);
        }
        return onChangeViewModelTopProgressVisibility((MutableLiveData) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyView emptyView = this.emptyView;
        AssignedPatientsViewModel assignedPatientsViewModel = this.viewModel;
        // 80 is 64|16, so the empty view is reapplied only after setEmptyView or a full
        // invalidation.
        long emptyViewFlags = 80 & dirtyFlags;
        MutableLiveData bottomDataVisibility;
        MutableLiveData topProgressVisibility;
        AlertsAdapter roomAdapterHolder;
        boolean isLoading;
        // 109 is 64|32|8|4|1, the bits that need a view-model read. Example: refreshing flips, so
        // the flags are 4. Then 4&97, 4&96 and 4&104 are zero while 4&100 is nonzero, so only
        // setRefreshing runs below.
        if ((109 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                if (assignedPatientsViewModel != null) {
                    topProgressVisibility = assignedPatientsViewModel.contentVisibility;
                } else {
                    topProgressVisibility = null;
                }
                // Re-registers slot 0 on the current view model's LiveData, so after a view-model
                // swap the observer follows the new object. A null view model registers null.
                updateLiveDataRegistration(0, topProgressVisibility);
                if (topProgressVisibility != null) {
                    Integer value = (Integer) topProgressVisibility.getValue();
                }
            } else {
                topProgressVisibility = null;
            }
            if ((dirtyFlags & 96) != 0 && assignedPatientsViewModel != null) {
                roomAdapterHolder = assignedPatientsViewModel.adapter;
            } else {
                roomAdapterHolder = null;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableBoolean isLoadingObservable;
                if (assignedPatientsViewModel != null) {
                    isLoadingObservable = assignedPatientsViewModel.refreshing;
                } else {
                    isLoadingObservable = null;
                }
                // A null view model leaves isLoading false, which stops the spinner.
                updateRegistration(2, isLoadingObservable);
                if (isLoadingObservable != null) {
                    isLoading = isLoadingObservable.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 104) != 0) {
                if (assignedPatientsViewModel != null) {
                    bottomDataVisibility = assignedPatientsViewModel.toolbarVisibility;
                } else {
                    bottomDataVisibility = null;
                }
                // Slot 3 observes toolbarVisibility, and that value drives mboundView5.
                updateLiveDataRegistration(3, bottomDataVisibility);
                if (bottomDataVisibility != null) {
                    Integer value = (Integer) bottomDataVisibility.getValue();
                }
            } else {
                bottomDataVisibility = null;
            }
        } else {
            bottomDataVisibility = null;
            roomAdapterHolder = null;
            isLoading = false;
            topProgressVisibility = null;
        }
        if (emptyViewFlags != 0) {
            this.noDataView.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.bindVisibility(this.mboundView3, topProgressVisibility);
        }
        if ((104 & dirtyFlags) != 0) {
            BindingAdapters.bindVisibility(this.mboundView5, bottomDataVisibility);
        }
        if ((dirtyFlags & 96) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, roomAdapterHolder);
        }
        // The listener carries no data, so only bit 64 installs it.
        if ((64 & dirtyFlags) != 0) {
            this.refreshLayout.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 100) != 0) {
            this.refreshLayout.setRefreshing(isLoading);
        }
        // The included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(this.noDataView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return this.noDataView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 64, so this single bit forces a full rebind
            // and fresh registrations. The included binding is invalidated as well.
            this.mDirtyFlags = 64L;
        }
        this.noDataView.invalidateAll();
        requestRebind();
    }

    @Override // app.callback.BindingContract
    public void onRefresh() {
        AssignedPatientsViewModel assignedPatientsViewModel = this.viewModel;
        if (assignedPatientsViewModel != null) {
            // With no view model set, a swipe does nothing here.
            assignedPatientsViewModel.refresh();
        }
    }

    @Override // app.databinding.MyAlertsFragmentBinding
    public void setViewModel(AssignedPatientsViewModel assignedPatientsViewModel) {
        this.viewModel = assignedPatientsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // The field is set before the rebind is requested, so the pass reads the new view model.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.databinding.MyAlertsFragmentBinding
    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
