/*
 * Binds a customer list screen: a swipe-to-refresh layout, a list, a ProgressCircula view and an
 * included no_data_view layout, all driven by the fields of a CustomerListViewModel. Each change
 * source sets its own bit in mDirtyFlags, and executeBindings reads and clears those bits to
 * decide which views to update. Observers are registered on the view model's isLoading and
 * errorLiveData; their changes arrive through onFieldChange and set bits 0x2 and 0x4. A
 * pull-to-refresh gesture goes through mCallback5 to onRefresh, which asks the view model to
 * reload customers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.mdstelehealth.provider.R;

import app.callback.RefreshListener;
import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import customers.CustomerAdapter;
import customers.CustomerListViewModel;
import app.callback.RefreshCallback;

public final class ActivityAllCustomersBinding extends PatientListBinding implements RefreshCallback {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The 9 slots match the count passed to mapBindings; the no_data_view include found inside the
    // view in slot 2 gets its binding placed in slot 5.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(2, new String[] {"no_data_view"}, new int[] {5}, new int[] {R.layout.no_data_view});
    // Views with no binding expression are listed by ID so mapBindings can still find them; they
    // go into slots 6 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llToolbar, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
  }

  public final ProgressCircula mboundView3;

  public final RefreshListener mCallback5;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x20
   * before any binding pass can run.
   */
  public long mDirtyFlags = -1L;

  public ActivityAllCustomersBinding(@NonNull View rootView) {
    this(rootView, ViewDataBinding.mapBindings(rootView, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAllCustomersBinding(View rootView, Object[] bindings) {
    super(null, rootView, (NoDataBinding) bindings[5], (ImageView) bindings[7], (RecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[1], (TextView) bindings[8]);
    final ConstraintLayout llToolbar = (ConstraintLayout) bindings[6];
    final NoDataBinding noDataLayoutApi29 = this.includedLayout;
    if (noDataLayoutApi29 != null) {
      // Makes the included binding a child of this one, so its changes come back through
      // onFieldChange with local id 0.
      setContainedBinding(noDataLayoutApi29);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[2]).setTag(null);
    this.mboundView3 = (ProgressCircula) bindings[4];
    this.mboundView3.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Tagging the root with this binding lets the view be mapped back to its binding later.
    rootView.setTag(R.id.dataBinding,  this);
    mCallback5 =  new RefreshListener(this, 1, 5);
    // Marks everything dirty and schedules the first binding pass, so the views are filled even if
    // no field ever changes.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the same lock that the change handlers use, so a change
    // flagged after this snapshot stays set for the next pass and is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
    final CustomerListViewModel viewModel =  this.viewModel;
    java.lang.Integer errorLiveDataGetValue = null;
    boolean isLoadingOne = false;
    androidx.lifecycle.MutableLiveData errorLiveData = null;
    CustomerAdapter customerAdapter = null;

    // Example: after invalidateAll the flags are 0x20, which passes every mask here, so every view
    // is updated. A change to isLoading alone sets 0x2, which passes only 0x36 and 0x32, so only
    // the refreshing state is updated.
    if ((dirtyFlags & 0x36L) != 0) {

        if (((dirtyFlags & 0x32L) != 0)) {

                ObservableBoolean isLoading = null;
                if (viewModel != null) {
                  isLoading = viewModel.isLoading;
                }
                // Registers or moves the observer for local id 1; a later change on isLoading
                // calls onFieldChange case 1. When isLoading is null, the observer is removed.
                updateRegistration(1, isLoading);


                if (isLoading != null) {
                    isLoadingOne = isLoading.get();
                }
        }
        if (((dirtyFlags & 0x30L) != 0)) {
                if (viewModel != null) {

                  customerAdapter = viewModel.customerAdapter;
                }
        }
        if (((dirtyFlags & 0x34L) != 0)) {
                if (viewModel != null) {
                  errorLiveData = viewModel.errorLiveData;
                }
                // Observes the LiveData under local id 2, so a new value sets bit 0x4 through
                // onChangeViewModelErrorLiveData.
                updateLiveDataRegistration(2, errorLiveData);


                if (errorLiveData != null) {
                    errorLiveDataGetValue = (java.lang.Integer) errorLiveData.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.includedLayout.setEmptyView(null);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        BindingAdapters.bindProgress(this.mboundView3, errorLiveData);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        BindingAdapters.setRecyclerAdapter(this.recyclerView, customerAdapter);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The listener is attached only when bit 0x20 is set, which happens on a full
        // invalidation, so it is not reattached on every change.
        this.refreshLayout.setOnRefreshListener(this.mCallback5);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.refreshLayout.setRefreshing(isLoadingOne);
    }
    // Runs the included layout's own pending bindings after this binding's, in the same pass.
    executeBindingsOn(includedLayout);
  }
  // Listener Stub Implementations
  @Override
  public final void onRefresh() {
    final CustomerListViewModel viewModel = this.viewModel;
    // viewModel != null
    final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // When no view model is set, a refresh gesture does nothing.
    if (viewModelJavaLangObjectNull) {


		viewModel.loadCustomers(true, true);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
    // A pending change in the included layout also counts, so callers see the whole screen as
    // pending.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: any bits that were pending are replaced by the full-rebind bit
        // 0x20.
        mDirtyFlags = 0x20L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch(localFieldId) {
      case 0 : {
        return onChangeIncludedLayout((NoDataBinding) object, fieldId);
      }
      case 1 : {
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      }
      case 2 : {
        return onChangeViewModelErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
    }
    return false;
  }
  // field id 0 stands for "all properties changed"
  private boolean onChangeIncludedLayout(NoDataBinding IncludedLayout, int fieldId) {
    // Returning true tells the base class the change needs a rebind; any other field id is
    // ignored.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags | (0x1L);
        }
        return true;
            }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | (0x2L);
            }
            return true;
        }
    return false;
  }
  private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelErrorLiveData, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | (0x4L);
            }
            return true;
        }
    return false;
  }
}
