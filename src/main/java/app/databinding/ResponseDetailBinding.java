package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

/**
 * Binding for a response detail layout with four views and no variables; like the other static
 * bindings it only tracks one full-rebind flag.
 */
public final class ResponseDetailBinding extends ListHeaderBinding  {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.tvResponseType, 1);
    sViewsWithIds.put(R.ViewIds.tvResponseTime, 2);
    sViewsWithIds.put(R.ViewIds.tvScore, 3);
    sViewsWithIds.put(R.ViewIds.rvQuestionAnswer, 4);
  }

  public long dirtyFlags = -1;

  public ResponseDetailBinding(View root) {
    // Five slots: the root LinearLayout at 0 and the four views from sViewsWithIds at 1 to 4.
    this(root, androidx.databinding.w_2.B(root, 5, null, sViewsWithIds));
  }

  private ResponseDetailBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[4],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    w();
  }
  @Override
  public final boolean s() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void w() {
      synchronized(this) {
          dirtyFlags = 1;
      }
      E();
  }

  @Override
  public final boolean C(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change notification is ever accepted.
        return false;
    }


  @Override
  public final void f() {
    // Nothing is bound to data, so a pass only clears the flag and leaves every view unchanged.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
