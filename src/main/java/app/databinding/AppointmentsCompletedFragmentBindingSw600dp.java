/*
 * Binds an AppointmentsViewModel to a swipe-to-refresh list on this layout. The model's adapter
 * goes to the RecyclerView, its loading LiveData goes to the progress circle, and its emptyMessage
 * ObservableBoolean sets the refresh spinner. An EmptyView is forwarded to the included no-data
 * binding. Setters and change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, updates only the views whose
 * inputs changed, then runs the included binding. onRefresh, the RefreshCallback entry point, asks
 * the current model to refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.appointments.AppointmentListAdapter;
import app.appointments.AppointmentsViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import app.callback.RefreshListener;

public final class AppointmentsCompletedFragmentBindingSw600dp extends MessageListBinding implements RefreshCallback {
   
   public static final IncludedLayouts INCLUDES;
   /**
    * Bits: 0x1 loading LiveData, 0x2 included no-data binding, 0x4 the ObservableBoolean, 0x8
    * emptyView, 0x10 viewModel, 0x20 full rebind. The initial -1 is replaced by 0x20 when the
    * constructor calls invalidateAll.
    */
   public long mDirtyFlags = -1;
   public final ProgressCircula mboundView2;
   public final RefreshListener refreshCallback;
   
   public AppointmentsCompletedFragmentBindingSw600dp(View root) {
      // mapBindings fills five slots. Slot 0 is the refresh layout, 1 the RelativeLayout holding
      // the include, 2 the RecyclerView, 3 the progress circle, and 4 the included no_data_view
      // binding placed there by INCLUDES.
      this(root, ViewDataBinding.mapBindings(root, 5, INCLUDES, null));
   }
   private AppointmentsCompletedFragmentBindingSw600dp(View root, Object[] bindings) {
      super(null, root, ((NoDataBinding)bindings[4]), ((RecyclerView)bindings[2]), ((SwipeRefreshLayout)bindings[0])
      );
      // Makes this binding the parent of the included binding; skipped when that slot came back
      // empty.
      ViewDataBinding includedNoData = this.emptyBinding;
      if (includedNoData != null) {
         setContainedBinding(includedNoData);
      }
      ((RelativeLayout) bindings[1]).setTag(null);
      this.mboundView2 = (ProgressCircula)bindings[3];
      // The layout tags were only needed by mapBindings to find these views, so they are cleared
      // once the views are held in fields.
      this.mboundView2.setTag(null);
      this.recyclerView.setTag(null);
      this.refreshLayout.setTag(null);
      // Storing the binding under R.id.dataBinding lets it be found again from its root view.
      root.setTag(R.id.dataBinding, this);
      // Created once here; executeBindings attaches it to the refresh layout only on a full rebind
      // (bit 0x20).
      this.refreshCallback = new RefreshListener(this, 1, 5);
      invalidateAll();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // This binding's own bits are read under the lock; the included binding is asked
         // separately afterwards.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (this.emptyBinding.hasPendingBindings()) {
         return true;
      }
      
      return false;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Setting only 0x20 is enough, because every mask in executeBindings includes it, so the
         // next pass recomputes every view. The included binding is invalidated alongside.
         mDirtyFlags = 32;
      }
      this.emptyBinding.invalidateAll();
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // localFieldId is the registration slot: 0 is the loading LiveData from
      // updateLiveDataRegistration(0), and 2 is the boolean from updateRegistration(2). Each
      // handler turns a fieldId of 0 into its dirty bit and returns true; any other id returns
      // false.
      switch (localFieldId) {
         case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 1 :
            return onChangeEmptyView((NoDataBinding) object, fieldId);
         case 2 :
            return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
      }
      return false;
   }
   private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeEmptyView(NoDataBinding EmptyView, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
      this.emptyView = EmptyView;
      synchronized(this) {
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
   }
   @Override
   public final void setViewModel(AppointmentsViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      // Copying then zeroing in one locked step means changes that arrive during this pass set
      // fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      EmptyView emptyView = this.emptyView;
      AppointmentsViewModel viewModel = this.viewModel;
      AppointmentListAdapter viewModelAdapter = null;
      androidx.lifecycle.MutableLiveData viewModelLoading = null;
      ObservableBoolean viewModelIsEmpty = null;
      boolean viewModelIsEmptyGet = false;

      // 0x35 is any of full rebind (0x20), viewModel (0x10), boolean (0x4) or loading (0x1).
      // Example: if only the loading LiveData changed, the bits are 0x1, so only the 0x31 branch
      // runs and bindProgress is the only view update.
      if ((dirtyFlags & 0x35) != 0) {
         if ((dirtyFlags & 0x31) != 0) {
            if (viewModel != null) {
               // read viewModel.loading
               viewModelLoading = viewModel.loading;
            }
            // Re-registering slot 0 moves observation to the current model's LiveData, or drops it
            // when the model is null.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
               // read viewModel.loading.getValue()
               Integer value = (Integer) viewModelLoading.getValue();
            }
         }
         if ((dirtyFlags & 0x30) != 0) {
            if (viewModel != null) {
               // read viewModel.adapter
               viewModelAdapter = viewModel.adapter;
            }
         }
         if ((dirtyFlags & 0x34) != 0) {
            if (viewModel != null) {
               // read viewModel.isEmpty
               viewModelIsEmpty = viewModel.emptyMessage;
            }
            // Slot 2 now tracks the model's emptyMessage observable; its value becomes the refresh
            // layout's refreshing state below, or false when the model is null.
            updateRegistration(2, viewModelIsEmpty);

            if (viewModelIsEmpty != null) {
               viewModelIsEmptyGet = viewModelIsEmpty.get();
            }
         }
      }
      // 0x28 means a full rebind or a new EmptyView.
      if ((dirtyFlags & 0x28) != 0) {
         this.emptyBinding.setEmptyView(emptyView);
      }
      if ((dirtyFlags & 0x31) != 0) {
         // Runs for loading changes or a new model, and passes the LiveData itself rather than its
         // value.
         BindingAdapters.bindProgress(this.mboundView2, viewModelLoading);
      }
      if ((dirtyFlags & 0x30) != 0) {
         BindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter);
      }
      if ((dirtyFlags & 0x20) != 0) {
         this.refreshLayout.setOnRefreshListener(this.refreshCallback);
      }
      if ((dirtyFlags & 0x34) != 0) {
         this.refreshLayout.setRefreshing(viewModelIsEmptyGet);
      }
      // Flushes the included binding after its EmptyView may have been set above.
      executeBindingsOn(this.emptyBinding);
   }

   @Override
   public final void onRefresh() {
      AppointmentsViewModel viewModel = this.viewModel;
      boolean viewModelNonNull = viewModel != null;
      if (viewModelNonNull) {
         // Nothing happens when no model has been set yet.
         viewModel.refresh(false);
      }
   }

   static {
      // Five slots, as in mapBindings; the include in slot 1 puts no_data_view at index 4.
      INCLUDES = new IncludedLayouts(5);
      INCLUDES.setIncludes(1, 
         new String[] {"no_data_view"},
         new int[] {4},
         new int[] {R.layout.no_data_view});
   }
}
