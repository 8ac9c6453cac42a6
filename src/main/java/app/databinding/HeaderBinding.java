/*
 * Keeps typed references to a header layout's button, image, divider view and title text, and
 * passes the root and binding component to the ViewDataBinding base with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton button;
  public final ImageView image;
  public final View divider;
  public final TextView title;

  public HeaderBinding(Object _bindingComponent, View _root, AppCompatButton button,
      ImageView image, View divider, TextView title) {
    super(_root, 0, _bindingComponent);
    this.button = button;
    this.image = image;
    this.divider = divider;
    this.title = title;
  }
}
