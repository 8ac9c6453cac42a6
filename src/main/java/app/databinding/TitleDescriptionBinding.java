/*
 * Binds a title, a description, an image and the root RelativeLayout into IconTextBinding's
 * fields, with nothing observable bound. invalidateAll sets dirtyFlags to 1, and executeBindings
 * resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;

public final class TitleDescriptionBinding extends IconTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 3, and the root takes slot 0, giving the 4 slots requested from
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtDescription, 2);
    sViewsWithIds.put(R.id.img, 3);
  }

  public long dirtyFlags = -1;

  public TitleDescriptionBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
  }

  private TitleDescriptionBinding(View root, Object[] bindings) {
    // Slot 0 is the root view itself, so the container field and the root are the same
    // RelativeLayout.
    super(null, root, (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
      // Clearing the flag is the whole pass; hasPendingBindings reports false afterward until the
      // next invalidateAll.
      synchronized(this) {
          dirtyFlags = 0;
      }
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Bit 0 is the only flag; setting it makes hasPendingBindings() report pending work until executeBindings() clears it.
          dirtyFlags = 1;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Nothing observable is registered, so every change notification returns false.
    return false;
  }

}
