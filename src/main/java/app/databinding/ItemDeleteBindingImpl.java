/*
 * Connects a row layout with two text views and a delete icon to the inherited fields; the layout
 * carries no binding expressions, so onFieldChange() always declines and executeBindings() only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ItemDeleteBindingImpl extends IcdCptSelectedRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Indices 1 to 4 come from these IDs, and index 0 holds the root; mapBindings() builds an
        // array of 5 entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvData, 1);
        VIEWS_WITH_IDS.put(R.id.tvDesc, 2);
        VIEWS_WITH_IDS.put(R.id.ivDelete, 3);
        VIEWS_WITH_IDS.put(R.id.view, 4);
    }

    public long mDirtyFlags = -1L;


    public ItemDeleteBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, indexed as in VIEWS_WITH_IDS.
    private ItemDeleteBindingImpl(View rootView, Object[] bindings) {
        // The superclass takes the icon first and the two texts after: ivDelete (3), then tvData
        // (1) and tvDesc (2).
        super(null, rootView, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        View view = (View) bindings[4];
        LinearLayoutCompat root = (LinearLayoutCompat) bindings[0];
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // After construction the flag is 1, so this reports true until the first
                // executeBindings() runs.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single flag only records that a pass is due; executeBindings() has nothing to update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is ever registered here, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
