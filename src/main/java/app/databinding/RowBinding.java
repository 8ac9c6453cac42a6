package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The type Row binding.
 */
public final class RowBinding implements ViewBinding {
   /**
    * The Root.
    */
   public final LinearLayout rootLayout;
   /**
    * The Title view.
    */
   public final TextView titleView;

   /**
    * Instantiates a new Row binding.
    *
    * @param linearLayout the linear layout
    * @param textView     the text view
    */
   public RowBinding(LinearLayout linearLayout, TextView textView) {
      // The root layout returned by getRoot is the same view stored here.
      this.rootLayout = linearLayout;
      this.titleView = textView;
   }

   @Override // androidx.viewbinding.ViewBinding
   public View getRoot() {
      return this.rootLayout;
   }
}
