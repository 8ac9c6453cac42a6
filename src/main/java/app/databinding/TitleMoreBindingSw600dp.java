/*
 * Binds a layout of a title and a second text, tvMore, that has no binding expressions. The
 * constructor finds the container and both texts through viewIdMap, passes them to the superclass
 * and tags the root. Each rebind only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class TitleMoreBindingSw600dp extends AbstractLinearTextBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvMore, 2);
  }

  public TitleMoreBindingSw600dp(View root) {
      this(root, ViewDataBinding.mapBindings(root, 3, null, (viewIdMap)));
  }

  private TitleMoreBindingSw600dp(View root, Object[] bindings3) {
      // Slot 2 (tvMore) is passed before slot 1 (tvTitle); the superclass's parameter order
      // decides which field each one lands in.
      super(null, root, (LinearLayout)bindings3[0], (TextView)bindings3[2], (TextView)bindings3[1]);

    this.clText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to apply, so a pass only clears the flags, which makes hasPendingBindings
    // return false.
    synchronized(this) {
            dirtyFlags = 0;
    }
  }

  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
