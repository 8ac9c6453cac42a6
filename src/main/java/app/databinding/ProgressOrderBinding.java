/*
 * Holds the views of a progress order screen: a selected-progress container, two RecyclerViews and
 * three text views, plus an included toolbar. It binds no variables, so executeBindings only
 * clears the flag and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

public final class ProgressOrderBinding extends ListLayoutBinding {

   public ProgressOrderBinding(View view) {
      // Eleven slots: viewIdMap places ids in slots 1 to 10, and slot 0 is the root LinearLayout
      // found by tag.
      this(view, ViewDataBinding.mapBindings(view, 11, null, viewIdMap));
   }


   private  ProgressOrderBinding(View view, Object[] objArr) {
      super((Object) null, view, (LinearLayout) objArr[4], (RecyclerView) objArr[7], (RecyclerView) objArr[10], (TextView) objArr[9], (TextView) objArr[6], (TextView) objArr[5]);
      this.dirtyFlags = -1;
      // The included toolbar layout is bound, the result is not kept.
      Object toolbar = objArr[1];
      // A null toolbar slot skips the bind.
      if (toolbar != null) {
         ChatToolbarBinding.bind((View) toolbar);
      }
      ((LinearLayout) objArr[0]).setTag((Object) null);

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
         // Bit 1 makes hasPendingBindings true only until the next executeBindings clears it.
         this.dirtyFlags = 1;
      }
      requestRebind();
   }


   @Override
   public boolean onFieldChange(int i, int i2, Object obj) {
      return false;
   }


   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0;
      }
   }


   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.toolbar, 1);
      viewIdMap.put(R.id.base_status_bar, 2);
      viewIdMap.put(R.id.llProgressOrder, 3);
      viewIdMap.put(R.id.llSelectedProgress, 4);
      viewIdMap.put(R.id.tvProgressOrderTitle, 5);
      viewIdMap.put(R.id.tvProgressOrderInfo, 6);
      viewIdMap.put(R.id.rvHealthProgressOrder, 7);
      viewIdMap.put(R.id.llProgress, 8);
      viewIdMap.put(R.id.tvOrganiseProgressTitle, 9);
      viewIdMap.put(R.id.rvOrganiseProgress, 10);
   }

}
