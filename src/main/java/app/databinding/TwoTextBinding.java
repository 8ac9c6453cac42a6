/*
 * Abstract binding that holds two text views and registers no observables, with each view set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_root, 0, _bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
