/*
 * Concrete binding for a row that holds a relative layout, a text view and a divider. The public
 * constructor maps the inflated tree into four slots, with sViewsWithIds placing the views that
 * have ids, and passes the layout and text view to RelativeTextBinding. The row has no bound
 * expressions, so mDirtyFlags only records that a pass is pending, and executeBindings simply
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class DataRowBinding extends RelativeTextBinding {

    /**
     * Maps view ids to slot indexes in the array that mapBindings fills: relativeData to 1,
     * txtData to 2 and view to 3. Slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a binding pass is pending. It starts with every bit set, invalidateAll
     * sets it to 1, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags;

    public DataRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    private DataRowBinding(View view, Object[] bindings) {
        super(null, view, (RelativeLayout) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        View divider = (View) bindings[3];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of creating another.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and queues its first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always returns false, because this row observes no fields and so no field change can
        // mark it dirty.
        return false;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.relativeData, 1);
        sViewsWithIds.put(R.id.txtData, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
}
