/*
 * Binds two LinearLayout rows and two labels to four observed values, and records which inputs
 * changed as bits in mDirtyFlags. The change callbacks and invalidateAll only set bits under the
 * object lock and ask for a rebind. executeBindings later takes and clears the bits in one locked
 * step and updates only the views whose masks match. Bit 0x40 is the full-refresh bit and is part
 * of every mask, so after invalidateAll every view update runs.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.mdstelehealth.provider.R;

public final class ActivityItemBinding extends InfoRowsBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 4 have no
     * entry here and are the five views handed to the superclass; slots 5 to 12 are found by id
     * but not passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending-change bits; all set until the first bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvActivityName, 5);
        sViewsWithIds.put(R.id.llActivityValue, 6);
        sViewsWithIds.put(R.id.tvActivityAlert, 7);
        sViewsWithIds.put(R.id.tvActivityCreated, 8);
        sViewsWithIds.put(R.id.ivActivityImage, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.tvDeviceName, 11);
        sViewsWithIds.put(R.id.txtConnect, 12);
    }

    public ActivityItemBinding(View root) {
        // The count 13 is one more than the highest slot in sViewsWithIds, 12 for txtConnect.
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }
    private ActivityItemBinding(View root, Object[] bindings) {
        super(null, root
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the initial -1 in mDirtyFlags with 0x40, so the first executeBindings runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration: slots 0 and 3 hold LiveData and slots 1 and 2 hold
        // ObservableInt. Any other slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSecondValue((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSecondValueVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeValue2((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData Value, int fieldId) {
        // fieldId 0 means the whole object changed, and returning true reports that a rebind is
        // needed; other property ids are ignored. Bits are ORed, so changes that arrive before the
        // next bind add up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondValue(ObservableInt SecondValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondValueVisibility(ObservableInt SecondValueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue2(androidx.lifecycle.MutableLiveData Value2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change flagged while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask joins one slot bit with 0x40 and 0x10, for example 0x51 = 0x40 | 0x10 | 0x1.
        // The outer 0x5f is their union and skips all re-registration when none of them apply.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                updateRegistration(1, null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                updateRegistration(2, null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                updateLiveDataRegistration(3, null);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Both rows are always shown, whatever the
            // observed values hold.
            this.firstRow.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.secondRow.setVisibility(View.VISIBLE);
        }
        // Example: value2 changes, so onChangeValue2 sets 0x8. Since 0x8 & 0x58 is nonzero, slot 3
        // is re-registered and firstLabel's text is set to null, while the 0x52, 0x54 and 0x51
        // branches see zero and leave their views alone.
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): secondValue
        flag 2 (0x4L): secondValueVisibility
        flag 3 (0x8L): value2
        flag 6 (0x40L): null
    flag mapping end*/
}
