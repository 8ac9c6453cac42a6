/*
 * Binds a health data row to a DashboardViewModel from app.health2. The view model's value1
 * LiveData fills activityTitle after trimming, and the LiveData returned by resetStaircaseUnit()
 * fills activityValue. Both are observed in slots 0 and 1, so their emissions set dirty bits 1 and
 * 2 through onFieldChange. setViewModel sets bit 4 and invalidateAll sets bit 8. executeBindings
 * reads and clears the bits under a lock and updates only the text views whose masks match.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.health2.DashboardViewModel;

import com.mdstelehealth.provider.R;

public final class HealthDataItemBinding extends HealthProgressRowBinding {

   public HealthDataItemBinding(View view) {
      // Twelve slots: viewIdMap places views looked up by id in slots 3 to 11, and slots 0 to 2
      // are found by tag.
      this(view, ViewDataBinding.mapBindings(view, 12, null, viewIdMap));
   }


   private  HealthDataItemBinding(View view, Object[] objArr) {
      super((Object) null, view, (ImageView) objArr[11], (ImageView) objArr[5], (LinearLayout) objArr[0], (LinearLayout) objArr[10], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[8]);
      this.dirtyFlags = -1;
      // Tags on the tag-found views are cleared once they have been mapped.
      this.llHealthData.setTag((Object) null);
      this.activityValue.setTag((Object) null);
      this.activityTitle.setTag((Object) null);

      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }


   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0) {
            return true;
         } else {
            return false;
         }
      }
   }


   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8;
      }
      requestRebind();
   }


   @Override
   public boolean onFieldChange(int i, int i2, Object obj) {
      // Only whole-object changes (i2 == 0) of either LiveData mark the row dirty.
      switch (i) {
         case 0:
            return onChangeViewModelValue1((LiveData<String>) obj, i2);
         case 1:
            return onChangeViewModelResetStaircaseUnit((LiveData<String>) obj, i2);
         default:
            return false;
      }
   }


   private boolean onChangeViewModelValue1(LiveData<String> liveData, int i) {
      if (i == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1;
         }
         return true;
      }
      return false;
   }


   private boolean onChangeViewModelResetStaircaseUnit(LiveData<String> liveData, int i) {
      if (i == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2;
         }
         return true;
      }
      return false;
   }


   @Override
   public void setViewModel(DashboardViewModel dashboardViewModel) {
      this.viewModel = dashboardViewModel;
      synchronized (this) {
         this.dirtyFlags |= 4;
      }
      // Announces property id 13 before scheduling the rebind.
      notifyPropertyChanged(13);
      requestRebind();
   }


   @Override
   public void executeBindings() {
      long j;
      LiveData<String> liveData;
      synchronized (this) {
         j = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      DashboardViewModel dashboardViewModel = this.viewModel;
      String activityValueText = null;
      String activityTitleText = null;
      // Mask 15 holds every bit; 13 (8|4|1) gates the title and 14 (8|4|2) the value. Example:
      // value1 emits, so j is 1. 1 & 13 is non-zero and the title is re-read, while 1 & 14 is zero
      // and activityValue keeps its text.
      if ((j & 15) != 0) {
         if ((j & 13) != 0) {
            if (dashboardViewModel != null) {
               liveData = dashboardViewModel.value1;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               activityTitleText = (String) liveData.getValue();
            }
            if (activityTitleText != null) {
               // Trimming turns " 72 " into "72"; a null value stays null and is passed on as it
               // is.
               activityTitleText = activityTitleText.trim();
            }
         }
         if ((14 & j) != 0) {
            // resetStaircaseUnit() is called again on each pass matching mask 14, and the LiveData
            // it returns takes over slot 1.
            LiveData<String> resetStaircaseUnit = dashboardViewModel != null ? dashboardViewModel.resetStaircaseUnit() : null;
            updateLiveDataRegistration(1, resetStaircaseUnit);
            if (resetStaircaseUnit != null) {
               activityValueText = (String) resetStaircaseUnit.getValue();
            }
         }
      }
      if ((14 & j) != 0) {
         TextViewBindingAdapter.setText(this.activityValue, activityValueText);
      }
      if ((j & 13) != 0) {
         TextViewBindingAdapter.setText(this.activityTitle, activityTitleText);
      }
   }


   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.llHealthData, 3);
      viewIdMap.put(R.id.tvActivityName, 4);
      viewIdMap.put(R.id.imgSource, 5);
      viewIdMap.put(R.id.llActivityValue, 6);
      viewIdMap.put(R.id.tvActivityAlert, 7);
      viewIdMap.put(R.id.tvSync, 8);
      viewIdMap.put(R.id.tvActivityCreated, 9);
      viewIdMap.put(R.id.llHealthChart, 10);
      viewIdMap.put(R.id.imgRightArrow, 11);
   }

}
