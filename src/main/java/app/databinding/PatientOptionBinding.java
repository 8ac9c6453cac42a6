/*
 * Binds a patient option row (an icon, a title, two count labels and a trailing arrow) that holds
 * no variables. After the initial pass it has nothing to update, so executeBindings only clears
 * the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class PatientOptionBinding extends RowItemPatientsOptionsBinding {

    /**
     * Tells mapBindings which slot, 1 to 5, each id-tagged view fills; slot 0 is the root row.
     */
    public static final SparseIntArray VIEW_IDS_MAP;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS_MAP = new SparseIntArray();

        VIEW_IDS_MAP.put(R.id.ivPatientOption, 1);
        VIEW_IDS_MAP.put(R.id.tvPatientOptionTitle, 2);
        VIEW_IDS_MAP.put(R.id.tvVitalCount, 3);
        VIEW_IDS_MAP.put(R.id.tvFollowUpCount, 4);
        VIEW_IDS_MAP.put(R.id.ivRightArrow, 5);

    }

    public PatientOptionBinding(View view) {
        // Six slots: the root plus the five mapped ids.
        this(view, ViewDataBinding.mapBindings(view, 6, null, VIEW_IDS_MAP));
    }

    private PatientOptionBinding(View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the arrow from slot 5
        // comes second, then slots 4, 2 and 3.
        super(null, view,
                (AppCompatImageView) bindings[1], // ivPatientOption
                (AppCompatImageView) bindings[5], // ivRightArrow
                (AppCompatTextView) bindings[4], // tvFollowUpCount
                (AppCompatTextView) bindings[2], // tvPatientOptionTitle
                (AppCompatTextView) bindings[3] /* tvVitalCount */);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Stores the binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit. In this class, only this method and the initial -1 ever make the flags
            // nonzero.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass and hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
