/*
 * Binds a layout so that the data-binding pass refreshes one text view. The constructor collects
 * 20 slots, gives the text view in slot 1 to the superclass and schedules a first pass. A change
 * callback for local field 0 sets bit 0x1 and invalidateAll() sets bit 0x4. executeBindings()
 * takes a snapshot of the flags and runs its updates when either bit is present.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mdstelehealth.provider.R;

public final class PatientCardBindingSw600dp extends SingleTextBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // The id map starts at slot 2. mapBindings fills slots 0 and 1 from the views' binding tags,
    // and the constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlProfile, 2);
    sViewsWithIds.put(R.id.ivPatient, 3);
    sViewsWithIds.put(R.id.tvPatientName, 4);
    sViewsWithIds.put(R.id.llCall, 5);
    sViewsWithIds.put(R.id.ivCall, 6);
    sViewsWithIds.put(R.id.llChat, 7);
    sViewsWithIds.put(R.id.ivChat, 8);
    sViewsWithIds.put(R.id.llCalendar, 9);
    sViewsWithIds.put(R.id.ivCalendar, 10);
    sViewsWithIds.put(R.id.tvStartDate, 11);
    sViewsWithIds.put(R.id.llNotif, 12);
    sViewsWithIds.put(R.id.tvVitals, 13);
    sViewsWithIds.put(R.id.tvFollowUp, 14);
    sViewsWithIds.put(R.id.llTimeScore, 15);
    sViewsWithIds.put(R.id.ivTime, 16);
    sViewsWithIds.put(R.id.tvTimeTitle, 17);
    sViewsWithIds.put(R.id.tvTime, 18);
    sViewsWithIds.put(R.id.tvScoreTitle, 19);
  }

  public PatientCardBindingSw600dp(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 20, null, sViewsWithIds));
  }

  private PatientCardBindingSw600dp(View root, Object[] bindings) {
    // The RelativeLayout in slot 0 is not kept in any field. Only its tag is cleared.
    super(null, root, (AppCompatTextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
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
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelPatientName((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of all properties
  private boolean onChangeModelPatientName(androidx.lifecycle.MutableLiveData ModelPatientName, int fieldId) {
    // Returning true tells the library that this binding is dirty and needs a rebind. Any other
    // fieldId is ignored and triggers nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A change that arrives while the views
      // are being updated sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData modelPatientName = null;

    // The mask 0x7 covers both bits that are set anywhere. Right after construction the flags are
    // 0x4, and 0x4 & 0x7 = 0x4 is nonzero, so both blocks run.
    if ((dirtyFlags & 0x7L) != 0) {
        updateLiveDataRegistration(0, modelPatientName);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.textView, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
