/*
 * Binds a block of eight AppCompatTextView labels found by id, with no bound variables. Bit 0x1
 * only records that a rebind is pending; executeBindings clears it and sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mdstelehealth.provider.R;

public final class AppointmentTimeBinding extends BaseItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending-change bits; all set until the first bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvLblStart, 1);
        sViewsWithIds.put(R.id.tvLblEnd, 2);
        sViewsWithIds.put(R.id.tvLblStatus, 3);
        sViewsWithIds.put(R.id.tvLblDuration, 4);
        sViewsWithIds.put(R.id.tvStart, 5);
        sViewsWithIds.put(R.id.tvEnd, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvDuration, 8);
    }

    public AppointmentTimeBinding(View root) {
        // The count 9 is one more than the highest slot, 8 for tvDuration.
        this(root, mapBindings(root, 9, null, sViewsWithIds));
    }
    private AppointmentTimeBinding(View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 8
        // comes first. Every argument is an AppCompatTextView, so a mix-up would put the wrong
        // view behind a field without any cast failing.
        super(null, root
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root layout in slot 0 is not passed to the superclass; its tag is cleared just
        // above, and this binding is stored on the root so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
