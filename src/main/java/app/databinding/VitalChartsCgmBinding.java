/*
 * Binds an optional EmptyView into an included no-data layout that sits inside the chart layout,
 * using the fields of EmptyStateBinding. mapBindings fills 15 slots: the root at 0, the container
 * at 1 whose include at 2 becomes a NoDataBinding, and id-mapped views at 3–14. Three flag bits
 * drive it: 1 when the included binding reports a change, 2 when setEmptyView runs, and 4 from
 * invalidateAll. executeBindings forwards the EmptyView only for bit 2 or 4, and it always lets
 * the included binding run its own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class VitalChartsCgmBinding extends EmptyStateBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that slot 1 contains an include of R.layout.no_data_view whose binding is
        // stored in slot 2. The name must match the layout's include so mapBindings can attach
        // that binding.
        sIncludes.setIncludes(1, new String[]{"no_data_view"},
                new int[]{2}, new int[]{R.layout.no_data_view});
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


    public VitalChartsCgmBinding(View view) {
        // The count 15 must exceed the highest slot used, which is 14. The array is then unpacked
        // by position in the private constructor.
        this(view, ViewDataBinding.mapBindings(view, 15, sIncludes, sViewsWithIds));
    }

    private VitalChartsCgmBinding(View view, Object[] objects) {
        super(null, view, (NoDataBinding) objects[2], (ImageView) objects[4], (ImageView) objects[6],
              (RelativeLayout) objects[1], (LinearLayout) objects[8], (LinearLayout) objects[7],
              (TextView) objects[9], (TextView) objects[11],
              (TextView) objects[10], (TextView) objects[12],
              (TextView) objects[14], (TextView) objects[13],
              (TextView) objects[5]);


        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            // Links the included binding to this one as a child, so it is managed along with this
            // binding.
            setContainedBinding(includedBinding);
        }

        // initialize views

        this.buttonRowLeft.setTag(null);

        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean isFieldChanged;
        // Only local field 0, the included binding, is tracked. A reported change sets bit 1 and
        // returns true to request a rebind. Otherwise case 0 falls through to default and returns
        // false.
        switch (localFieldId) {
            case 0:
                isFieldChanged = onChangeIncludedLayout((NoDataBinding) object, fieldId);
                if (isFieldChanged) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeIncludedLayout(NoDataBinding binding, int fieldId) {
        // Only fieldId 0 from the included binding counts as a change; any other id is ignored.
        return fieldId == 0;
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        // Bit 2 makes the next executeBindings forward this value to the included layout; a null
        // argument is forwarded as null.
        this.emptyView = emptyView;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyView emptyView = this.emptyView;
        // Mask 6 is bits 2 and 4, meaning setEmptyView or invalidateAll. Bit 1 alone skips the
        // setter and only runs the included binding's pending work below.
        if ((dirtyFlags & 6L) != 0L) {
            includedLayout.setEmptyView(emptyView);
        }
        // Runs on every pass, so the included binding applies its own dirty state in the same pass
        // as this one.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has unapplied changes, even
        // with this mask at 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because mask 6 covers it. Invalidating the included binding as
            // well makes its next executeBindingsOn redo all of its own views.
            mDirtyFlags = 4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }


}
