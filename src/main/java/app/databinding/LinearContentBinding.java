/*
 * Abstract binding that holds only a LinearLayout container and registers no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBinding extends ViewDataBinding {
  public final LinearLayout container;

  public LinearContentBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_root, 0, _bindingComponent);
    this.container = container;
  }
}
