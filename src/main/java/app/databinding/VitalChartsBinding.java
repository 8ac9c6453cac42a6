/*
 * Binds a vital charts screen: date navigation images, a filter title, CGM max and min value views
 * and an included no_data_view layout. The only data is an EmptyView, which is set through
 * setEmptyView and passed down to the included layout during executeBindings. Bit 0x2 marks a new
 * EmptyView, bit 0x4 a full invalidation and bit 0x1 a change in the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class VitalChartsBinding extends EmptyStateBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 15 slots: the include inside the view in slot 1 goes to slot 2, and slots 3 to 14 are found
    // by ID.
    sIncludes = new IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"no_data_view"}, new int[] {2}, new int[] {R.layout.no_data_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearDate, 3);
    sViewsWithIds.put(R.id.imgLeft, 4);
    sViewsWithIds.put(R.id.tvFilterTitle, 5);
    sViewsWithIds.put(R.id.imgRight, 6);
    sViewsWithIds.put(R.id.llVitalChartsCGM, 7);
    sViewsWithIds.put(R.id.linearCgm, 8);
    sViewsWithIds.put(R.id.tvCgmTitleMax, 9);
    sViewsWithIds.put(R.id.tvCgmTitleMaxVal, 10);
    sViewsWithIds.put(R.id.tvCgmTitleMaxUnit, 11);
    sViewsWithIds.put(R.id.tvCgmTitleMin, 12);
    sViewsWithIds.put(R.id.tvCgmTitleMinVal, 13);
    sViewsWithIds.put(R.id.tvCgmTitleMinUnit, 14);
  }

  
  public long mDirtyFlags = -1L;

  public VitalChartsBinding(@NonNull View rootView) {
    this(rootView, ViewDataBinding.mapBindings(rootView, 15, sIncludes, sViewsWithIds));
  }

  private VitalChartsBinding(View rootView, Object[] bindings) {
    // The slots are passed in the order the superclass constructor expects, not in slot order; for
    // example, slot 11 comes before slot 10.
    super(null, rootView, (NoDataBinding) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6],
        (RelativeLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[7],
        (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12],
        (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[5]);
    final LinearLayout linearDate = (LinearLayout) bindings[3];
    final NoDataBinding noDataLayoutApi29 = this.includedLayout;
    if (noDataLayoutApi29 != null) {
      setContainedBinding(noDataLayoutApi29);
    }
    // buttonRowLeft is the slot 1 RelativeLayout that holds the include; clearing its tag tells
    // the binding it has been processed.
    this.buttonRowLeft.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding,  this);
    invalidateAll();
  }

  @Override
  public final void setEmptyView(EmptyView emptyView) {
    // The field is stored before the dirty bit is set, so the pass that follows reads the new
    // value.
    this.emptyView = emptyView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that the property changed, then schedules a pass.
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
    final EmptyView emptyView = this.emptyView;
    // Example: after setEmptyView the flags hold 0x2, and 0x2 & 0x6 = 2, so the item is passed
    // down; a change flagged only with 0x1 gives 0x1 & 0x6 = 0 and skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
        this.includedLayout.setEmptyView(emptyView);
    }
    // Runs the included layout's bindings after it has received the new EmptyView, in the same
    // pass.
    executeBindingsOn(includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
    // Pending work in the included layout counts as pending here too.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment: 0x4 replaces pending bits, including an unapplied 0x2, but 0x4 alone
        // still passes the 0x6 mask, so the current EmptyView is applied again.
        mDirtyFlags = 0x4L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch(localFieldId) {
      case 0 : {
        return onChangeIncludedLayout((NoDataBinding) object, fieldId);
      }
    }
    return false;
  }
  // field id 0 stands for "all properties changed"
  private boolean onChangeIncludedLayout(NoDataBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                // Bit 0x1 requests a pass; that pass only runs the included layout's bindings and
                // does not pass the EmptyView down again.
                mDirtyFlags = mDirtyFlags | (0x1L);
        }
        return true;
            }
    return false;
  }
}
