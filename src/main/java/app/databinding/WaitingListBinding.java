/*
 * Binds a WaitingListViewModel to a tabbed list with pull-to-refresh, warning and filter headers.
 * The model's adapter fills the RecyclerView, its progressVisibility LiveData goes to the progress
 * circle, and its loading ObservableBoolean sets the refresh spinner. An EmptyView is forwarded to
 * the included no-data binding. Setters and change handlers only set dirty bits; executeBindings
 * snapshots and clears them under the lock and updates only the views whose inputs changed.
 * onRefresh asks the model to update its loading state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.waiting.WaitingListAdapter;
import app.waiting.WaitingListViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;
import app.callback.RefreshListener;

public final class WaitingListBinding extends TabbedListBindingBase implements RefreshCallback {
   
   public static final IncludedLayouts INCLUDES;
   
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bits: 0x1 included binding, 0x2 progressVisibility, 0x4 loading, 0x8 emptyView, 0x10
    * viewModel, 0x20 full rebind.
    */
   public long mDirtyFlags = -1;
   public final ProgressCircula mboundView3;
   public final RefreshListener refreshCallback;
   
   public WaitingListBinding(View root) {
      // Fourteen slots: 0 root, 1 swipe layout, 2 the RelativeLayout holding the include, 3
      // RecyclerView, 4 progress circle, 5 included binding, and 6 to 13 the views from
      // VIEWS_WITH_IDS.
      this(root, ViewDataBinding.mapBindings(root, 14, INCLUDES, VIEWS_WITH_IDS));
   }
   private WaitingListBinding(View root, Object[] bindings) {
      // Argument order follows the base constructor, not slot order. For example, slot 10
      // (linearSort) comes before slot 8 (lnWarning), and the tab layout is slot 6.
      super(null, root, ((NoDataBinding)bindings[5]), ((LinearLayoutCompat)bindings[10]), ((LinearLayoutCompat)bindings[8])
      , ((RecyclerView)bindings[3]), ((SwipeRefreshLayout)bindings[1]), ((TabLayout)bindings[6]), ((AppCompatTextView)bindings[13])
      , ((AppCompatTextView)bindings[11]), ((AppCompatTextView)bindings[12]), ((AppCompatTextView)bindings[9]), ((View)bindings[7]));
      // Registers the included binding as a child; skipped if the include slot was empty.
      ViewDataBinding includedNoData = this.noDataBinding;
      if (includedNoData != null) {
         setContainedBinding(includedNoData);
      }
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      ((RelativeLayout) bindings[2]).setTag(null);
      this.mboundView3 = (ProgressCircula)bindings[4];
      this.mboundView3.setTag(null);
      this.recyclerView.setTag(null);
      this.swipeRefresh.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Created once and attached to swipeRefresh only on a full rebind.
      this.refreshCallback = new RefreshListener(this, 1, 5);
      invalidateAll();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (this.noDataBinding.hasPendingBindings()) {
         return true;
      }
      
      return false;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 0x20 is in every mask below, so the whole view is recomputed; the included binding is
         // invalidated alongside.
         mDirtyFlags = 32;
      }
      this.noDataBinding.invalidateAll();
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Slot 1 matches updateLiveDataRegistration(1) and slot 2 matches updateRegistration(2). A
      // fieldId of 0 sets the matching bit and returns true; other ids return false.
      switch (localFieldId) {
         case 0 :
            return onChangeEmptyView((NoDataBinding) object, fieldId);
         case 1 :
            return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 2 :
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      }
      return false;
   }
   private boolean onChangeEmptyView(NoDataBinding EmptyView, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData ViewModelProgressVisibility, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
   
   @Override
   public final void setEmptyView(EmptyView EmptyView) {
      this.mEmptyView = EmptyView;
      synchronized(this) {
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
   }
   @Override
   public final void setViewModel(WaitingListViewModel ViewModel) {
      this.mViewModel = ViewModel;
      // 0x10 is in 0x36, 0x30, 0x32 and 0x34, so a new model refreshes the adapter, the progress
      // circle and the spinner.
      synchronized(this) {
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(49);
      super.requestRebind();
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // Snapshot and reset together, so later changes land in the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      EmptyView emptyView = this.mEmptyView;
      WaitingListViewModel viewModel = this.mViewModel;
      androidx.lifecycle.MutableLiveData viewModelProgressVisibility = null;
      boolean viewModelLoadingGet = false;
      WaitingListAdapter viewModelAdapter = null;
      ObservableBoolean viewModelLoading = null;

      // 0x36 covers full rebind, viewModel, loading and progressVisibility. Example: if only the
      // loading boolean changed (0x4), just the 0x34 branch runs and setRefreshing is the only
      // view update.
      if ((dirtyFlags & 0x36) != 0) {
         // The adapter is re-read only when the model changes or on a full rebind. A null model
         // leaves it null, and that null is still passed to bindAdapter.
         if ((dirtyFlags & 0x30) != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.adapter;
         }
         if ((dirtyFlags & 0x32) != 0) {
            if (viewModel != null) {
               // read viewModel.progressVisibility
               viewModelProgressVisibility = viewModel.progressVisibility;
            }
            // Observation follows the current model's LiveData, or is dropped when the model is
            // null.
            updateLiveDataRegistration(1, viewModelProgressVisibility);

            if (viewModelProgressVisibility != null) {
               // read viewModel.progressVisibility.getValue()
               Integer value = (Integer) viewModelProgressVisibility.getValue();
            }
         }
         if ((dirtyFlags & 0x34) != 0) {
            if (viewModel != null) {
               // read viewModel.loading
               viewModelLoading = viewModel.loading;
            }
            // With no model, the registration is cleared and the spinner is set to false.
            updateRegistration(2, viewModelLoading);

            if (viewModelLoading != null) {
               viewModelLoadingGet = viewModelLoading.get();
            }
         }
      }
      // 0x28 means a full rebind or a new EmptyView.
      if ((dirtyFlags & 0x28) != 0) {
         this.noDataBinding.setEmptyView(emptyView);
      }
      if ((dirtyFlags & 0x32) != 0) {
         BindingAdapters.bindProgress(this.mboundView3, viewModelProgressVisibility);
      }
      if ((dirtyFlags & 0x30) != 0) {
         BindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter);
      }
      if ((dirtyFlags & 0x20) != 0) {
         this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
      }
      if ((dirtyFlags & 0x34) != 0) {
         this.swipeRefresh.setRefreshing(viewModelLoadingGet);
      }
      // Flushes the included binding after its EmptyView may have been updated.
      executeBindingsOn(this.noDataBinding);
   }

   @Override
   public final void onRefresh() {
      final WaitingListViewModel viewModel = this.mViewModel;
      boolean viewModelNonNull = viewModel != null;
      if (viewModelNonNull) {
         // Nothing happens when no model has been set.
         viewModel.updateLoadingState(true, true);
      }
   }

   static {
      // The include sits in slot 2 and fills index 5; VIEWS_WITH_IDS gives slots 6 to 13.
      INCLUDES = new IncludedLayouts(14);
      INCLUDES.setIncludes(2, 
         new String[] {"no_data_view"},
         new int[] {5},
         new int[] {R.layout.no_data_view});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.tabLayoutWaiting, 6);
      VIEWS_WITH_IDS.put(R.id.viewTabLine, 7);
      VIEWS_WITH_IDS.put(R.id.lnWarning, 8);
      VIEWS_WITH_IDS.put(R.id.tvWarning, 9);
      VIEWS_WITH_IDS.put(R.id.linearSort, 10);
      VIEWS_WITH_IDS.put(R.id.tvFilter, 11);
      VIEWS_WITH_IDS.put(R.id.tvFilterDesc, 12);
      VIEWS_WITH_IDS.put(R.id.tvErrorMsgEverything, 13);
   }
}
