/*
 * Binds a bottom sheet whose root is a RecyclerView to the SoundSheetViewModel held in presenter,
 * handing the view model's soundAdapter to the list. No observable fields are registered, so field
 * change callbacks never trigger a rebind; only calls that set dirtyFlags do.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import notifications.settings.SoundAdapter;
import notifications.settings.SoundSheetViewModel;

import com.mdstelehealth.provider.R;

public final class FragmentSoundBottomsheetBinding extends RecyclerListBindingBase {

   public FragmentSoundBottomsheetBinding(View view) {
      // One slot is mapped, and slot 0 is the RecyclerView root itself.
      super((Object) null, view, (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
      this.dirtyFlags = -1;
      this.recyclerView.setTag((Object) null);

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
         // Bit 2 is the full-rebind bit and falls inside mask 3 in executeBindings.
         this.dirtyFlags = 2;
      }
      requestRebind();
   }


   @Override
   public boolean onFieldChange(int i, int i2, Object obj) {
      return false;
   }


   @Override
   public void executeBindings() {
      SoundAdapter soundAdapter;
      long j;
      synchronized (this) {
         j = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      SoundSheetViewModel soundSheetViewModel = this.presenter;
      // Mask 3 covers bit 1 and the full-rebind bit 2. Example: after invalidateAll, j is 2, so a
      // null presenter yields a null adapter and a set one yields its soundAdapter.
      if ((j & 3) == 0 || soundSheetViewModel == null) {
         soundAdapter = null;
      } else {
         soundAdapter = soundSheetViewModel.soundAdapter;
      }
      if ((3 & j) != 0) {
         BindingAdapters.setRecyclerAdapter(this.recyclerView, soundAdapter);
      }
   }


   public long dirtyFlags;

}
