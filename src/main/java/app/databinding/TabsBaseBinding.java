/*
 * Abstract base binding for a tabbed screen. It holds an extended floating action button, a
 * TabLayout and a ViewPager, a FrameLayout container, three plain View fields and a nested
 * MonitoringBinding, all handed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ExtendedFloatingActionButton addButton;
  public final MonitoringBinding emptyState;
  public final FrameLayout tabContainer;
  public final View tabDivider;
  public final TabLayout tabLayout;
  public final View tabSeparator;
  public final View tabFooter;
  public final ViewPager viewPager;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabsBaseBinding(Object _bindingComponent, View _root,
      ExtendedFloatingActionButton addButton, MonitoringBinding emptyState, 
      FrameLayout tabContainer,  View tabDivider, TabLayout tabLayout,
      ViewPager viewPager,  View tabSeparator, View tabFooter) {
    // Passes the root, the value 1 and the binding component to ViewDataBinding. The view
    // arguments are then stored as they are, with no null checks.
    super(_root, 1, _bindingComponent);
    this.addButton = addButton;
    this.emptyState = emptyState;
    this.tabContainer = tabContainer;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tabSeparator = tabSeparator;
    this.tabFooter = tabFooter;
  }

}
