package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

/**
 * The field root is the ConstraintLayout passed in, which need not be the view given as _root.
 */
public abstract class MonitoringBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final SwitchCompat switchView;

  /** The monitoring switch (swMonitoring) under the name the encounter list hides it by. */
  public final SwitchCompat actionButton;

  /** The monitoring bar itself (layMonitoring), which a screen shows when it monitors a patient. */
  public final ConstraintLayout indicatorView;

  public MonitoringBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, SwitchCompat switchView) {
    super(_root, 0, _bindingComponent);
    this.root = root;
    this.switchView = switchView;
    this.actionButton = switchView;
    this.indicatorView = root;
  }

  public static MonitoringBinding bind(View view) {
    // Reads the default binding component before binding
    Object component = DataBindingUtil.getDefaultComponent();
    // The cast holds only if R.layout.layout_monitoring maps to a MonitoringBinding subclass.
    return (MonitoringBinding) ViewDataBinding.bind(component, view, R.layout.layout_monitoring);
  }
}
