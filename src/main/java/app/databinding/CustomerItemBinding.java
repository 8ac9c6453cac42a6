/*
 * Abstract binding for a customer row, made up of an avatar, a container and a title, plus a
 * Customer variable that starts null; the 0 passed to the superclass means it registers no
 * observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.tenants.Customer;

public abstract class CustomerItemBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView title;

  public Customer customer;

  public CustomerItemBinding(Object _bindingComponent, View _root,
      ImageView avatar, LinearLayout container, TextView title) {
    super(_root, 0, _bindingComponent);
    this.avatar = avatar;
    this.container = container;
    this.title = title;
  }
}
