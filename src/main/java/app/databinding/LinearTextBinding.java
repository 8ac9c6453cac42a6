/*
 * Abstract binding that holds a LinearLayoutCompat and an AppCompatTextView, which subclasses pass
 * in after locating them in their layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
  public final LinearLayoutCompat linearLayout;

  public final AppCompatTextView textView;

  public LinearTextBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayout,
      AppCompatTextView textView) {
    // With 0 local fields, nothing in this layout is observed, so no rebinds come from data
    // changes.
    super(root, 0, bindingComponent);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }
}
