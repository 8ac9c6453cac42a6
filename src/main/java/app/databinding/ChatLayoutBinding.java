/*
 * Binds a chat screen with tabs, a view pager, an extended floating action button and a
 * more-container. These views are only located by ID and passed to the superclass. No view is
 * updated from data: executeBindings just clears the dirty bits, and invalidateAll and
 * onFieldChange only set them and schedule a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

public final class ChatLayoutBinding extends TabsBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // All six views are found by ID into slots 1 to 6; slot 0 holds the root LinearLayoutCompat.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabChat, 1);
    sViewsWithIds.put(R.id.viewPatient, 2);
    sViewsWithIds.put(R.id.viewPagerChat, 3);
    sViewsWithIds.put(R.id.efbStartChat, 4);
    sViewsWithIds.put(R.id.separatorView, 5);
    sViewsWithIds.put(R.id.moreContainer, 6);
  }

  public ChatLayoutBinding(@NonNull View rootView) {
    this(rootView, ViewDataBinding.mapBindings(rootView, 7, null, sViewsWithIds));
  }

  private ChatLayoutBinding(View rootView, Object[] bindings) {
    // The two null arguments are superclass views that this layout does not provide.
    super(null, rootView, (ExtendedFloatingActionButton) bindings[4], null, (FrameLayout) bindings[6],
        (View) bindings[5], (TabLayout) bindings[1], (ViewPager) bindings[3], (View) bindings[2], null);
    final LinearLayoutCompat parent = (LinearLayoutCompat) bindings[0];
    parent.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing is the whole pass, because no view depends on the dirty bits.
        mDirtyFlags = 0;
      }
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
        // Plain assignment to 0x2 replaces any pending bits, including the 0x1 that
        // onChangeMonitoringI sets.
        mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch(localFieldId) {
      // Only local id 0 is handled; any other id returns false, so no rebind is requested.
      case 0: {
        return onChangeMonitoringI(((MonitoringBinding) object), fieldId);
      }
      default: {
        return false;
      }
    }
  }

  private boolean onChangeMonitoringI(MonitoringBinding MonitoringI, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
        synchronized(this) {
            // Setting bit 0x1 and returning true requests a rebind, but executeBindings only
            // clears the bits.
            mDirtyFlags |= 0x1;
            return true;
        }
      }
    return false;
  }
}
