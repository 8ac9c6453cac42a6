/*
 * Binds a layout whose root is a ConstraintLayout. The constructor collects seven views with
 * mapBindings, passes the root and the switch in slot 6 to the superclass, registers itself on the
 * root and schedules a first pass. No change callback marks anything dirty, so executeBindings()
 * only clears the flag that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mdstelehealth.provider.R;

public final class MonitoringBinding2 extends MonitoringBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLeft, 1);
    sViewsWithIds.put(R.id.ivMonitoring, 2);
    sViewsWithIds.put(R.id.tvMonitorTitle, 3);
    sViewsWithIds.put(R.id.chTimer, 4);
    sViewsWithIds.put(R.id.linearRight, 5);
    sViewsWithIds.put(R.id.swMonitoring, 6);
  }

  public MonitoringBinding2(View root) {
    // The slot count of 7 is one more than the highest index in sViewsWithIds, because slot 0
    // holds the root.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
  }

  private MonitoringBinding2(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[0], (SwitchCompat) bindings[6]);
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The bit is 0x2, not 0x1. Any nonzero value makes hasPendingBindings() report pending work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // This returns false for every id, so no observed change ever schedules a rebind of this
    // binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
