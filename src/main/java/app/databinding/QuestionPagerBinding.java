/*
 * Concrete binding for a pager layout. The constructor maps five slots and passes the bottom
 * RelativeLayout, the next and previous text views and the ViewPager2 to the superclass. It then
 * clears the root's tag, registers itself on the root and schedules a pass. No observable is
 * watched, so invalidateAll() and executeBindings() only set and clear bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.mdstelehealth.provider.R;

public final class QuestionPagerBinding extends PagerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPagerQuestion, 1);
    sViewsWithIds.put(R.id.rltBottom, 2);
    sViewsWithIds.put(R.id.tvQuestionPrevious, 3);
    sViewsWithIds.put(R.id.tvQuestionNext, 4);
  }

  public QuestionPagerBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
  }

  private QuestionPagerBinding(View root, Object[] bindings) {
    // Slot 4 holds tvQuestionNext and slot 3 holds tvQuestionPrevious, so they are passed in that
    // order. The root in slot 0 is not passed on.
    super(null, root, (RelativeLayout) bindings[2], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3], (ViewPager2) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True only between invalidateAll() and the next executeBindings(), since nothing else sets bits.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
