/*
 * Holds typed references to a search layout's edit text, list and cancel text, and registers
 * itself as the data binding on the root view. The constructor maps the root's views into a
 * four-slot array by id, passes slots 1 to 3 to the superclass, and then calls invalidateAll(),
 * which sets one dirty bit and requests a rebind. There are no bound variables, so
 * executeBindings() only clears that bit, and after that hasPendingBindings() reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

public final class AppointmentSearchBinding extends FragmentTimzoneBottomsheetBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSearch, 1);
        sViewsWithIds.put(R.id.rvAppointmentsService, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public AppointmentSearchBinding(View root) {
        // The 4 is the slot count and must exceed the highest index in sViewsWithIds, which is 3.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private AppointmentSearchBinding(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            // Sets one bit so that hasPendingBindings() reports pending work until the first executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is ever registered here, so every change report is declined and no rebind
        // follows.
        return false;
    }
}
