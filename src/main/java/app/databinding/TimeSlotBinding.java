/*
 * Data binding for a single time-slot row: the constructor passes the tvTimeSlot text view to the
 * superclass, and the dirty flag only tracks whether a pass is pending, since no expressions are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mdstelehealth.provider.R;

public final class TimeSlotBinding extends TextBindingBase  {

    public static final SparseIntArray viewIds;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTimeSlot, 1);
    }

    public TimeSlotBinding(View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is tvTimeSlot, found by id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, viewIds));
    }

    private TimeSlotBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work; executeBindings just resets it to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Required by TextBindingBase; it is empty here, so calling it changes no view.
     */
    @Override
    public final void bindText() {}
}
