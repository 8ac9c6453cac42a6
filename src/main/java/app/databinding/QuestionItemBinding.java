/*
 * Concrete binding for a layout with a LinearLayout container, five text views and one more mapped
 * view. The constructor maps seven slots, hands six of them to the superclass, clears the
 * container's tag and schedules a pass. No observable is registered and onFieldChange() handles
 * nothing, so each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mdstelehealth.provider.R;

public final class QuestionItemBinding extends InfoRowBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQuestionName, 1);
    sViewsWithIds.put(R.id.tvQuestionType, 2);
    sViewsWithIds.put(R.id.tvQuestionTime, 3);
    sViewsWithIds.put(R.id.tvQuestionScore, 4);
    sViewsWithIds.put(R.id.tvQuestionResponseBy, 5);
    sViewsWithIds.put(R.id.ivNavigation, 6);
  }

  public QuestionItemBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
  }

  private QuestionItemBinding(View root, Object[] bindings) {
    // The text views reach the superclass in slot order 1, 5, 4, 3, 2, meaning tvQuestionName,
    // tvQuestionResponseBy, tvQuestionScore, tvQuestionTime and tvQuestionType. This order must
    // match the superclass parameters, because a mismatch would put the wrong text view in a field
    // without any error. The view in slot 6 is mapped but not passed on.
    super(null, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.container.setTag(null);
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
