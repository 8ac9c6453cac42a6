package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mdstelehealth.provider.R;

/**
 * Time-slot row binding with no bound expressions; executeBindings() only clears the dirty flags.
 */
public final class TimeSlotBindingSw600dp extends TextBindingBase {

    //<editor-fold desc="Members">
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1L;
    //</editor-fold>

    //<editor-fold desc="Initializers">
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tvTimeSlot, 1);
    }

    public TimeSlotBindingSw600dp(View root) {
        // 2 slots: the root at 0 and the time-slot text at 1.
        this(root, mapBindings(root, 2, null, sViewIdMap));
    }

    private TimeSlotBindingSw600dp(View root, Object[] bindings) {
        super( null, root, (TextView) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() runs once.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing without binding anything is what lets hasPendingBindings() become false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
    //</editor-fold>

    //<editor-fold desc="@Override Methods">
    @Override
    public final void bindText() {

    }
    //</editor-fold>
}
