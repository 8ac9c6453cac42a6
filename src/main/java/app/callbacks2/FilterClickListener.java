/*
 * Acts on a MyChatFragment's binding18 search controls when clicked. The filter branch also
 * records the checkbox state in the global AppFlags.filterChecked, which SearchRunnable mode 0
 * reads on its later refetches.
 */
package app.callbacks2;

import android.view.View;

import app.common.AppFlags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FilterClickListener implements View.OnClickListener {


   public final MyChatFragment owner;

   // 0 clears the search text, any other value applies the filter checkbox
   public final int mode;

  public FilterClickListener( MyChatFragment owner, int mode) {
     this.mode = mode;
     this.owner = owner;
  }

   @Override
   public final void onClick(View it) {
      int mode = this.mode;
      MyChatFragment fragment;
      KProperty[] properties;
      switch (mode) {
         case 0:
            fragment = this.owner;
            properties = MyChatFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Clearing goes through the EditText's setText, so any TextWatcher on searchInput
            // fires as it would for typing.
            fragment.getBinding18().searchInput.setText((CharSequence)"");
            break;
         default:
            fragment = this.owner;
            properties = MyChatFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (fragment.getBinding18().filterCheckBox.isChecked()) {
               AppFlags.filterChecked = true;
               // The two fetches differ only in the fourth flag, which carries the checkbox state.
               ChatSearchViewModel.fetchRooms(fragment.getViewModel(), true, false, false, true, fragment.getBinding18().searchInput.getText().toString(), 6);
            } else {
               AppFlags.filterChecked = false;
               ChatSearchViewModel.fetchRooms(fragment.getViewModel(), true, false, false, false, fragment.getBinding18().searchInput.getText().toString(), 6);
            }
      }

   }
}
