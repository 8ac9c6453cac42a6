/*
 * Binds an appointments list screen to an AppointmentsViewModel and an EmptyView. The screen is a
 * swipe-refresh root holding a RecyclerView, a ProgressCircula and an included no-data layout.
 * Setters and observable callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * then copies and clears those bits and pushes only the values whose bits were set. The view
 * model's loading LiveData and emptyMessage ObservableBoolean are observed in slots 0 and 2, so
 * their changes come back through onFieldChange. The included NoDataBinding is passed each
 * invalidation, pending check and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appointments.AppointmentListAdapter;
import app.appointments.AppointmentsViewModel;
import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class AppointmentsCurrentFragmentBindingSw600dp extends ListFragmentBinding3 implements RefreshCallback {

   /**
    * Maps five views: slot 0 is the SwipeRefreshLayout, 1 the RelativeLayout hosting the include,
    * 2 the RecyclerView, 3 the progress view, and 4 the included no_data_view binding described by
    * includes.
    */
   public AppointmentsCurrentFragmentBindingSw600dp(View view) {
      this(view, ViewDataBinding.mapBindings(view, 5, includes, (SparseIntArray) null));
   }


   private  AppointmentsCurrentFragmentBindingSw600dp(View view, Object[] objArr) {
      super((Object) null, view, (NoDataBinding) objArr[4], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[0]);
      // All bits are set here until invalidateAll below narrows the mask to the full-rebind bit
      // 32.
      this.dirtyFlags = -1;
      ViewDataBinding viewDataBinding = this.noDataView;
      if (viewDataBinding != null) {
         // Links the included binding to this one as its container.
         setContainedBinding(viewDataBinding);
      }
      ((RelativeLayout) objArr[1]).setTag((Object) null);
      this.progressBar = (ProgressCircula) objArr[3];
      this.progressBar.setTag((Object) null);
      this.recyclerView.setTag((Object) null);
      this.swipeRefresh.setTag((Object) null);

      view.setTag(R.id.dataBinding, this);
      // The listener is built with this binding as its RefreshCallback, whose body is onRefresh
      // below.
      this.refreshListener = new RefreshListener(this, 1, 5);
      invalidateAll();
   }


   @Override
   public boolean hasPendingBindings() {
      // Pending if this binding's own flags are non-zero or the included no-data binding still has
      // work.
      synchronized (this) {
         if (this.dirtyFlags != 0) {
            return true;
         }
      }
      if (this.noDataView.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }


   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 32 is the full-rebind bit. Every mask tested in executeBindings (53, 49, 48, 52, 40,
         // 32) includes it, so the next pass rewrites every value.
         this.dirtyFlags = 32;
      }
      this.noDataView.invalidateAll();
      requestRebind();
   }


   @Override
   public boolean onFieldChange(int i, int i2, Object obj) {
      // i is the observed slot (0 loading, 1 no-data binding, 2 emptyMessage) and i2 is the
      // changed field id. Each handler marks dirty only for id 0, the whole-object change, and
      // returns true so a rebind follows.
      switch (i) {
         case 0:
            return onChangeViewModelLoading((LiveData<Integer>) obj, i2);
         case 1:
            return onChangeNoDataView((NoDataBinding) obj, i2);
         case 2:
            return onChangeViewModelIsEmpty((ObservableBoolean) obj, i2);
         default:
            return false;
      }
   }


   private boolean onChangeViewModelLoading(LiveData<Integer> liveData, int i) {
      if (i == 0) {
         synchronized (this) {
            // Bit 1 reaches the loading and progress-view steps through masks 53 and 49.
            this.dirtyFlags |= 1;
         }
         return true;
      }
      return false;
   }


   private boolean onChangeNoDataView(NoDataBinding noDataViewBinding, int i) {
      if (i == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2;
         }
         return true;
      }
      return false;
   }


   private boolean onChangeViewModelIsEmpty(ObservableBoolean observableBoolean, int i) {
      if (i == 0) {
         synchronized (this) {
            // Bit 4 drives re-reading emptyMessage and the refreshing state through mask 52.
            this.dirtyFlags |= 4;
         }
         return true;
      }
      return false;
   }


   @Override
   public void setViewModel(AppointmentsViewModel appointmentsViewModel) {
      // Bit 16 makes the next pass re-read loading, the adapter and emptyMessage from the new view
      // model, but not the empty view.
      this.viewModel = appointmentsViewModel;
      synchronized (this) {
         this.dirtyFlags |= 16;
      }
      notifyPropertyChanged(5);
      requestRebind();
   }


   @Override
   public void setEmptyView(EmptyView emptyView) {
      // Bit 8 only reaches the mask 40 step that hands the EmptyView to the included binding.
      this.emptyView = emptyView;
      synchronized (this) {
         this.dirtyFlags |= 8;
      }
      notifyPropertyChanged(17);
      requestRebind();
   }


   @Override
   public void onRefresh() {
      AppointmentsViewModel appointmentsViewModel = this.viewModel;
      // Without a view model the pull gesture does nothing; otherwise refresh is called with true.
      if ((appointmentsViewModel != null ? true : false)) {
         appointmentsViewModel.refresh(true);
      }
   }


   @Override
   public void executeBindings() {
      long j;
      // Flags are copied and reset under the lock. A change arriving during this pass then sets
      // fresh bits and schedules another pass instead of being lost.
      synchronized (this) {
         j = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      EmptyView emptyView = this.emptyView;
      LiveData<Integer> liveData = null;
      AppointmentsViewModel appointmentsViewModel = this.viewModel;
      boolean refreshing = false;
      AppointmentListAdapter adapter = null;
      // Example: after setViewModel, j is 16. 16 & 53 is non-zero, so the view model is read, and
      // masks 49, 48 and 52 each match. 16 & 40 is zero, so the empty view is left untouched.
      if ((j & 53) != 0) {
         if ((j & 49) != 0) {
            if (appointmentsViewModel != null) {
               liveData = appointmentsViewModel.loading;
            }
            // Re-registering slot 0 moves observation to the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               liveData.getValue();
            }
         }
         if ((j & 48) != 0 && appointmentsViewModel != null) {
            adapter = appointmentsViewModel.adapter;
         }
         if ((j & 52) != 0) {
            // With a null view model, refreshing stays false.
            ObservableBoolean observableBoolean = appointmentsViewModel != null ? appointmentsViewModel.emptyMessage : null;
            updateRegistration(2, observableBoolean);
            if (observableBoolean != null) {
               refreshing = observableBoolean.get();
            }
         }
      }
      if ((j & 40) != 0) {
         this.noDataView.setEmptyView(emptyView);
      }
      if ((49 & j) != 0) {
         BindingAdapters.setLoading(this.progressBar, liveData);
      }
      if ((j & 48) != 0) {
         BindingAdapters.setRecyclerAdapter(this.recyclerView, adapter);
      }
      if ((32 & j) != 0) {
         // The listener is attached only on a full rebind.
         this.swipeRefresh.setOnRefreshListener(this.refreshListener);
      }
      if ((52 & j) != 0) {
         // The swipe spinner follows the emptyMessage value read above.
         this.swipeRefresh.setRefreshing(refreshing);
      }
      // Runs the included binding's pending work after this binding's own views are set.
      executeBindingsOn(this.noDataView);
   }


   public static final IncludedLayouts includes;
   public long dirtyFlags;
   public final ProgressCircula progressBar;
   public final RefreshListener refreshListener;

   static {
      // Describes the include: view slot 1 hosts no_data_view, whose binding goes in slot 4.
      includes = new IncludedLayouts(5);
      includes.setIncludes(1, new String[]{"no_data_view"}, new int[]{4}, new int[]{R.layout.no_data_view});
   }


}
