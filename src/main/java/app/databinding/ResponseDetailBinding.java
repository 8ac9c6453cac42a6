/*
 * Connects a response-detail layout's list and three text views to ListHeaderBinding's fields
 * without any bound expressions. A single dirtyFlags bit tracks pending work: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

public final class ResponseDetailBinding extends ListHeaderBinding  {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 4, and the root takes slot 0, so mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvResponseType, 1);
    sViewsWithIds.put(R.id.tvResponseTime, 2);
    sViewsWithIds.put(R.id.tvScore, 3);
    sViewsWithIds.put(R.id.rvQuestionAnswer, 4);
  }

  public long dirtyFlags = -1;

  public ResponseDetailBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
  }

  private ResponseDetailBinding(View root, Object[] bindings) {
    // The argument order is fixed by the superclass constructor: slot 4 (the RecyclerView) first,
    // then slots 2, 1 and 3. A mismatched cast throws ClassCastException at construction.
    super(null, root, (RecyclerView) bindings[4],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
      // The value is true from construction until the first executeBindings pass, because the
      // constructor's invalidateAll sets the flag to 1.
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
          dirtyFlags = 1;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing observable is registered, so no change notification ever schedules a rebind.
        return false;
    }


  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
