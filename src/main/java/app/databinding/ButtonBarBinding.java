/*
 * Holds typed references to a button bar layout's three buttons, two nested bindings, relative
 * container and linear content area. The constructor hands the root view and binding component to
 * the ViewDataBinding base and stores each reference as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set to 0 by the static initializer below; nothing else in this class reads it.
   */
  public static final int DEFAULT_VALUE;
  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;
  public final AppCompatButton thirdButton;
  public final BleScreenBinding toolbarBinding;
  public final RelativeLayout containerLayout;
  public final LinearLayout contentLayout;
  public final MeasurementScreenBinding footerBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonBarBinding(Object _bindingComponent, View _root,  AppCompatButton firstButton,  AppCompatButton secondButton,  AppCompatButton thirdButton,  BleScreenBinding toolbarBinding,  RelativeLayout containerLayout,  LinearLayout contentLayout,  MeasurementScreenBinding footerBinding) {
    // The 0 passed to the base constructor means this binding observes no local fields for change
    // notification.
    super(_root, 0, _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.toolbarBinding = toolbarBinding;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.footerBinding = footerBinding;
  }
}
