/*
 * Binds the patient card layout, where the only data-bound view is the text view in slot 1. The id
 * map fills slots 2 to 19, but only the root view and that text view are kept. Heading changes set
 * bit 0x1 and invalidateAll() sets 0x4, and executeBindings() tests both under mask 0x7 before it
 * writes the text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.mdstelehealth.provider.R;

public final class PatientCardBinding extends SingleTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    public long mDirtyFlags = -1L;

    public PatientCardBinding(View root) {
        // 20 slots: slots 0 and 1 come from the layout tags, and slots 2 to 19 come from
        // sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 20, null, sViewsWithIds));
    }
    private PatientCardBinding(View root, Object[] bindings) {
        super(null, root, ((AppCompatTextView) bindings[1]));
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
                // Worked example: 0x4 & 0x7 is 4, so the first pass after this runs both steps in
                // executeBindings().
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0 :
                return onChangeHeading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeading(MutableLiveData Heading, int fieldId) {
        // fieldId 0 is the whole-object notification from the heading LiveData; other ids return
        // false and request no rebind.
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
            // Reading and zeroing the flags under the lock means a change during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long headingDirty = dirtyFlags & 0x7L;
        // No heading source is bound here, so both calls receive null
        if (headingDirty != 0) {
            // Registering null at local id 0 removes any observer held there earlier.
            updateLiveDataRegistration(0, null);
        }
        if (headingDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }
}
