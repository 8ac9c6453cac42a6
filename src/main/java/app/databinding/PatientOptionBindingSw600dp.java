package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mdstelehealth.provider.R;

/**
 * Static patient-option row. It has no variables, so executeBindings() only clears the flags.
 */
public final class PatientOptionBindingSw600dp extends RowItemPatientsOptionsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indices map to the bindings[] slots passed to super. Index 0 is the root
        // LinearLayoutCompat.
        sViewsWithIds.put(R.id.ivPatientOption, 1);
        sViewsWithIds.put(R.id.tvPatientOptionTitle, 2);
        sViewsWithIds.put(R.id.tvVitalCount, 3);
        sViewsWithIds.put(R.id.tvFollowUpCount, 4);
        sViewsWithIds.put(R.id.ivRightArrow, 5);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public PatientOptionBindingSw600dp(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private PatientOptionBindingSw600dp(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]
        );

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit. With no variable bindings, it just marks the binding as
            // pending until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flags and hasPendingBindings() then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
