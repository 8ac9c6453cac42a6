/*
 * Binds a searchable patient list screen to a DashboardViewModel and an EmptyView. Setters and
 * observer callbacks OR bits into mDirtyFlags under the object's lock and then request a rebind or
 * report a change. executeBindings takes and clears those bits in one step, re-reads only the
 * view-model members whose masks are hit, and updates the two progress views, the recycler adapter
 * and the swipe-refresh state. It then flushes the included no-data binding. onRefresh, the
 * RefreshCallback method, empties the model's items and calls load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import app.dashboard.DashboardViewModel;
import app.dashboard.PatientAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class FragmentAppointmentPatientListBinding extends BaseSearchBinding implements RefreshCallback {

    /**
     * Declares one included layout: no_data_view sits inside the view at slot 2, and its binding
     * is stored at slot 6 of an 8-slot array.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIds;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.columnSpan
        flag 2 (0x4L): noDataLayout
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): emptyView
        flag 6 (0x40L): full rebind
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mboundView4 shows viewModel.error and mboundView5 shows viewModel.columnSpan, each through
     * BindingAdapters.setProgressVisibility in executeBindings.
     */
    public final ProgressCircula mboundView4;
    public final ProgressCircula mboundView5;
    // listener fields
    public final RefreshListener refreshListener;

    static {
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(2,
                new String[] {"no_data_view"},
                new int[] {6},
                new int[] {R.layout.no_data_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edSearch, 7);
    }

    public FragmentAppointmentPatientListBinding(View root) {
        // mapBindings fills an 8-slot array that the private constructor casts slot by slot, so
        // the slot numbers here must match INCLUDES and viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, INCLUDES, viewIds));
    }

    private FragmentAppointmentPatientListBinding(View root, Object[] bindings) {
        super(null, root
                , (EditText) bindings[7]
                , (NoDataBinding) bindings[6]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                );
        if ((noDataLayout) != null) {
            setContainedBinding(noDataLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.mboundView4 = (ProgressCircula) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressCircula) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        refreshListener = new RefreshListener(this, 1, 5);
        // Comes last because the first full rebind reads mboundView4, mboundView5 and
        // refreshListener, all of which are assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 is inside every mask executeBindings tests, so the
            // next pass rebinds every view.
            mDirtyFlags = 0x40L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final void setEmptyView(EmptyView EmptyView) {
        this.emptyView = EmptyView;
        synchronized(this) {
            // 0x20 is tested only by the 0x60 mask, so a new EmptyView skips all view-model reads
            // and is just handed to the included layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 falls in the 0x51, 0x52, 0x58 and 0x50 masks, so a new model re-reads
            // isRefreshing, columnSpan, error and adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot: 0 is isRefreshing, 1 is columnSpan, 3 is error
        // and 2 is the included no-data binding; unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelColumnSpan((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeNoDataLayout((NoDataBinding) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags as they
        // are, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnSpan(androidx.lifecycle.MutableLiveData ViewModelColumnSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(NoDataBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that lands mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel ViewModel = viewModel;
        EmptyView EmptyView = emptyView;
        ObservableBoolean ViewModelIsRefreshing = null;
        boolean ViewModelIsRefreshingGet = false;
        androidx.lifecycle.MutableLiveData ViewModelColumnSpan = null;
        androidx.lifecycle.MutableLiveData ViewModelError = null;
        PatientAdapter ViewModelAdapter = null;

        // 0x5b is the union of the four view-model masks below; for example, setViewModel sets
        // 0x10, and 0x10 & 0x5b is nonzero, so the reads run.
        if ((dirtyFlags & 0x5bL) != 0) {
            // Registration runs even with a null model, so slot 0 follows the current isRefreshing
            // object; with no model or no observable, refreshing stays false.
            if ((dirtyFlags & 0x51L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.isRefreshing
                    ViewModelIsRefreshing = ViewModel.isRefreshing;
                }
                updateRegistration(0, ViewModelIsRefreshing);

                if (ViewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    ViewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                }
            }
            // Only the LiveData object reaches mboundView5 below, so re-registering it at slot 1
            // is what lets later value changes set 0x2.
            if ((dirtyFlags & 0x52L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.columnSpan
                    ViewModelColumnSpan = ViewModel.columnSpan;
                }
                updateLiveDataRegistration(1, ViewModelColumnSpan);

                if (ViewModelColumnSpan != null) {
                    // read viewModel.columnSpan.getValue(); the value itself is not used
                    Integer ViewModelColumnSpanValue = (Integer) ViewModelColumnSpan.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.error
                    ViewModelError = ViewModel.error;
                }
                updateLiveDataRegistration(3, ViewModelError);

                if (ViewModelError != null) {
                    // read viewModel.error.getValue(); the value itself is not used
                    Integer ViewModelErrorValue = (Integer) ViewModelError.getValue();
                }
            }
            // The adapter is not observed: it is read only on a new model or a full rebind, so
            // replacing viewModel.adapter alone does not reach the list.
            if ((dirtyFlags & 0x50L) != 0 && ViewModel != null) {
                // read viewModel.adapter
                ViewModelAdapter = ViewModel.adapter;
            }
        }
        // Runs on a new EmptyView or a full rebind; a null EmptyView is passed on as is.
        if ((dirtyFlags & 0x60L) != 0) {
            noDataLayout.setEmptyView(EmptyView);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setProgressVisibility(this.mboundView4, ViewModelError);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdapters.setProgressVisibility(this.mboundView5, ViewModelColumnSpan);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setAdapterData(this.recyclerView, ViewModelAdapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        // With no model or no isRefreshing observable the value is false, so the refresh indicator
        // is turned off.
        if ((dirtyFlags & 0x51L) != 0) {
            this.swipeRefresh.setRefreshing(ViewModelIsRefreshingGet);
        }
        // Runs after this binding's own views are set, flushing any pending work of the included
        // layout.
        executeBindingsOn(noDataLayout);
    }

    @Override
    public final void onRefresh() {
        // localize variables for thread safety
        DashboardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Checks the local copy, so a concurrent setViewModel cannot swap the model between the
        // null test and the calls; with no model the refresh does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Items are cleared before load(false, true) is called, so load begins from an empty
            // list.
            viewModel.items.clear();
            viewModel.load(false, true);
        }
    }
}
