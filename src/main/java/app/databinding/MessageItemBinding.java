/*
 * Holds the views of a message item row: a container LinearLayout, a divider view and two text
 * views. It binds no variables, so executeBindings only clears the dirty flag and onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class MessageItemBinding extends CardFooterBinding {

   public MessageItemBinding(View view) {
      // Four slots: slot 0 is the container found by tag, and slots 1 to 3 come from viewIdMap.
      this(view, ViewDataBinding.mapBindings(view, 4, null, viewIdMap));
   }


   private  MessageItemBinding(View view, Object[] objArr) {
      super((Object) null, view, (LinearLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[3], (View) objArr[1]);
      this.dirtyFlags = -1;
      this.container.setTag((Object) null);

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
         // Setting bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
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
      viewIdMap.put(R.id.viewLine, 1);
      viewIdMap.put(R.id.txtMsg, 2);
      viewIdMap.put(R.id.txtTime, 3);
   }

}
