/*
 * Binds a monitoring screen with an included layout_monitoring layout, a toolbar, a BaseStatusBar
 * and a progress container. The included MonitoringBinding is handed to the superclass and becomes
 * a contained binding, so its changes flag this binding dirty. Each binding pass clears this
 * binding's own flags and then runs the included layout's bindings. No view of this screen is
 * updated from data directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class MonitoringActivityBinding extends ListItemBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots; the include inside the view in slot 1 gets its binding placed in slot 3, and
    // slots 2, 4 and 5 are found by ID.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"layout_monitoring"}, new int[] {3}, new int[] {R.layout.layout_monitoring});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.base_status_bar, 4);
    sViewsWithIds.put(R.id.healthProgressContainer, 5);
  }

  public long mDirtyFlags = -1L;

  public MonitoringActivityBinding(@NonNull View rootView) {
    this(rootView, ViewDataBinding.mapBindings(rootView, 6, sIncludes, sViewsWithIds));
  }

  private MonitoringActivityBinding(View rootView, Object[] bindings) {
    super(null, rootView, (MonitoringBinding) bindings[3]);

    final BaseStatusBar baseStatusBar = (BaseStatusBar) bindings[4];
    final FrameLayout healthProgressContainer = (FrameLayout) bindings[5];
    // the toolbar include is validated but not kept
    final Object toolbar = bindings[2];
    if (toolbar != null) {
      // bind throws a NullPointerException if a required toolbar child is missing, so a layout
      // with an incomplete toolbar fails while the screen is being built.
      ChatToolbarBinding.bind((View) toolbar);
    }
    final MonitoringBinding monitoringIApi29 = this.includedLayout;
    if (monitoringIApi29 != null) {
      // Linking the included binding routes its changes through onFieldChange with local id 0.
      setContainedBinding(monitoringIApi29);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    rootView.setTag(R.id.dataBinding,  this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
      }
    // After this binding's flags are cleared, the included layout's pending bindings run in the
    // same pass.
    executeBindingsOn(includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
    // Pending work in the included layout also counts as pending for this screen.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment: 0x4 replaces any pending bits, then the included layout is invalidated
        // too, so both rebind together.
        mDirtyFlags = 0x4L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch(localFieldId) {
      case 0 : {
        return onChangeIncludedLayout((MonitoringBinding) object, fieldId);
      }
    }
    return false;
  }
  // field id 0 stands for "all properties changed"
  private boolean onChangeIncludedLayout(MonitoringBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                // Bit 0x1 requests a pass, and that pass runs the included layout's bindings.
                mDirtyFlags = mDirtyFlags | (0x1L);
        }
        return true;
            }
    return false;
  }
}
