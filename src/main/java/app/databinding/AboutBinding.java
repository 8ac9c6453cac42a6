/*
 * Binds the about screen's layout to its four text views through the data-binding base class, with
 * no data values to push into them. The constructor maps the views out of the root, hands them to
 * the superclass, tags the root with this binding and schedules one initial pass.
 * hasPendingBindings() stays true until executeBindings() has run once after each invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

/**
 * This layout has no variables. The only dirty bit is 1, the initial full bind, and executeBindings() just
 * clears it.
 */
public final class AboutBinding extends SummaryBinding {
  /**
   * Maps view ids to their slots in the array built by mapBindings(): slot 0 is the root container
   * and slots 1 to 4 are the text views.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.tvAppInfo, 1);
    VIEW_IDS.put(R.id.tvPrivacyPolicy, 2);
    VIEW_IDS.put(R.id.tvVersion, 3);
    VIEW_IDS.put(R.id.tvCodeVersion, 4);
  }

  public AboutBinding(View root) {
    // Five slots, one more than the highest slot index 4 in VIEW_IDS.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
  }

  private AboutBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    final LinearLayout llContainer = (LinearLayout) bindings[0];
    llContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is ever registered for observation, so no field change can request a rebind.
        return false;
    }

    @Override
  public final void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
    }
  }
}
