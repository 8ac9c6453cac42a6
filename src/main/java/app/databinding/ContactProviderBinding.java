/*
 * Binds a ProviderListViewModel to a searchable provider list with pull-to-refresh. The model's
 * adapter fills the RecyclerView, its isLoading ObservableBoolean sets the refresh spinner, and
 * its errorLiveData is handed to the progress circle. An EmptyView is forwarded to the included
 * no-data binding. Setters and change handlers only set bits in mDirtyFlags; executeBindings
 * snapshots and clears them under the lock and updates just the affected views. onRefresh empties
 * both provider lists on the model and reloads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import app.callback.RefreshListener;
import patients.ProviderAdapter;
import patients.ProviderListViewModel;

public final class ContactProviderBinding extends SearchListBinding7 implements RefreshCallback {
   
   public static final IncludedLayouts INCLUDES;
   
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bits: 0x1 isLoading, 0x2 included no-data binding, 0x4 errorLiveData, 0x8 viewModel, 0x10
    * emptyView, 0x20 full rebind. viewModel and emptyView use the reverse of the order in
    * AppointmentsCompletedFragmentBindingSw600dp, so masks differ between the two.
    */
   public long mDirtyFlags = -1;
   public final ProgressCircula mboundView4;
   public final RefreshListener refreshCallback;
   
   public ContactProviderBinding(View root) {
      // Twelve slots: 0 root RelativeLayout, 1 refresh layout, 2 the RelativeLayout holding the
      // include, 3 RecyclerView, 4 progress circle, 5 included binding, and 6 to 11 the views
      // listed in VIEWS_WITH_IDS.
      this(root, ViewDataBinding.mapBindings(root, 12, INCLUDES, VIEWS_WITH_IDS));
   }
   private ContactProviderBinding(View root, Object[] bindings) {
      super(null, root, ((AppCompatEditText)bindings[6]), ((NoDataBinding)bindings[5]), ((RelativeLayout)bindings[7]), ((RecyclerView)bindings[3])
      , ((SwipeRefreshLayout)bindings[1]), ((AppCompatTextView)bindings[9]), ((AppCompatTextView)bindings[10]), ((AppCompatTextView)bindings[8])
      , ((View)bindings[11]));
      // Registers the included binding as a child; skipped if that slot was empty.
      ViewDataBinding includedNoData = this.includedNoData;
      if (includedNoData != null) {
         setContainedBinding(includedNoData);
      }
      ((RelativeLayout) bindings[0]).setTag(null);
      ((RelativeLayout) bindings[2]).setTag(null);
      this.mboundView4 = (ProgressCircula)bindings[4];
      // The tags were only needed by mapBindings to locate these views, so they are cleared after
      // the fields are set.
      this.mboundView4.setTag(null);
      this.recyclerView.setTag(null);
      this.refreshLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Built once and attached to refreshLayout only when bit 0x20 is set.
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
      // The included binding is checked outside the lock, after this binding's own bits.
      if (includedNoData.hasPendingBindings()) {
         return true;
      }
      
      return false;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 0x20 alone is enough, since every mask in executeBindings contains it; the included
         // binding is invalidated too.
         mDirtyFlags = 32;
      }
      includedNoData.invalidateAll();
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Slot 0 matches updateRegistration(0) for isLoading, and slot 2 matches
      // updateLiveDataRegistration(2) for errorLiveData. A fieldId of 0 sets the slot's bit and
      // returns true; any other id is ignored.
      switch (localFieldId) {
         case 0 :
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
         case 1 :
            return onChangeEmptyView((NoDataBinding) object, fieldId);
         case 2 :
            return onChangeViewModelErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      return false;
   }
   private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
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
   private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelErrorLiveData, int fieldId) {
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
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
   }
   @Override
   public final void setViewModel(ProviderListViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
         mDirtyFlags |= 0x8L;
      }
      // Sets 0x8, which is part of every model mask (0x2d, 0x29, 0x2c, 0x28), so all model-derived
      // views refresh.
      notifyPropertyChanged(28);
      super.requestRebind();
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // Snapshot and reset together, so changes that land during the pass are kept for the next
         // one.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      ProviderListViewModel viewModel = this.viewModel;
      EmptyView emptyView = this.emptyView;
      ObservableBoolean viewModelIsLoading = null;
      androidx.lifecycle.MutableLiveData viewModelErrorLiveData = null;
      boolean viewModelIsLoadingGet = false;
      ProviderAdapter viewModelPatientsAdapter = null;

      // 0x2d groups full rebind, viewModel, errorLiveData and isLoading. Example: an isLoading
      // change alone (0x1) enters only the 0x29 branch, and the only view update is setRefreshing.
      if ((dirtyFlags & 0x2d) != 0) {
         if ((dirtyFlags & 0x29) != 0) {
            if (viewModel != null) {
               // read viewModel.isLoading
               viewModelIsLoading = viewModel.isLoading;
            }
            // Registration follows whichever ObservableBoolean the current model holds and is
            // dropped when the model is null, in which case the spinner gets false.
            updateRegistration(0, viewModelIsLoading);

            if (viewModelIsLoading != null) {
               viewModelIsLoadingGet = viewModelIsLoading.get();
            }
         }
         if ((dirtyFlags & 0x2c) != 0) {
            if (viewModel != null) {
               // read viewModel.errorLiveData
               viewModelErrorLiveData = viewModel.errorLiveData;
            }
            // Slot 2 observes errorLiveData. It is passed whole to bindProgress below, so the
            // progress circle follows that LiveData rather than isLoading.
            updateLiveDataRegistration(2, viewModelErrorLiveData);

            if (viewModelErrorLiveData != null) {
               // read viewModel.errorLiveData.getValue()
               Integer value = (Integer) viewModelErrorLiveData.getValue();
            }
         }
         if ((dirtyFlags & 0x28) != 0) {
            if (viewModel != null) {
               // read viewModel.patientsAdapter
               viewModelPatientsAdapter = viewModel.adapter;
            }
         }
      }
      // 0x30 means a full rebind or a new EmptyView.
      if ((dirtyFlags & 0x30) != 0) {
         this.includedNoData.setEmptyView(emptyView);
      }
      if ((dirtyFlags & 0x2c) != 0) {
         BindingAdapters.bindProgress(this.mboundView4, viewModelErrorLiveData);
      }
      if ((dirtyFlags & 0x28) != 0) {
         BindingAdapters.bindAdapter(this.recyclerView, viewModelPatientsAdapter);
      }
      if ((dirtyFlags & 0x20) != 0) {
         this.refreshLayout.setOnRefreshListener(this.refreshCallback);
      }
      if ((dirtyFlags & 0x29) != 0) {
         this.refreshLayout.setRefreshing(viewModelIsLoadingGet);
      }
      // Lets the included binding apply the EmptyView that may have been set above.
      executeBindingsOn(includedNoData);
   }

   @Override
   public final void onRefresh() {
      final ProviderListViewModel viewModel = this.viewModel;
      boolean viewModelNonNull = viewModel != null;
      if (viewModelNonNull) {
         // Both lists are emptied before loadProviders(true), so the reload starts from empty
         // lists. Nothing happens while no model is set.
         viewModel.primaryProviders.clear();
         viewModel.otherProviders.clear();
         viewModel.loadProviders(true);
      }
   }

   static {
      // The include in slot 2 fills index 5 with no_data_view; VIEWS_WITH_IDS gives slots 6 to 11
      // to views found by id.
      INCLUDES = new IncludedLayouts(12);
      INCLUDES.setIncludes(2, 
         new String[] {"no_data_view"},
         new int[] {5},
         new int[] {R.layout.no_data_view});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.edSearch, 6);
      VIEWS_WITH_IDS.put(R.id.rltContactProvider, 7);
      VIEWS_WITH_IDS.put(R.id.tvLblContactProvider, 8);
      VIEWS_WITH_IDS.put(R.id.tvContactProvider, 9);
      VIEWS_WITH_IDS.put(R.id.tvLblAddPatient, 10);
      VIEWS_WITH_IDS.put(R.id.viewContactProvider, 11);
   }
}
