/*
 * Holds a row's container and its tvData text view. No expressions are bound, so executeBindings
 * only clears the dirty flags, and the views keep whatever callers set on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class DataItemBinding extends WarningBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // tvData is found by id into slot 1; slot 0, the container, is found by its tag, which is
        // cleared afterwards.
        viewIdMap.put(R.id.tvData, 1);
    }
    public long dirtyFlags = -1;

    public DataItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, viewIdMap));
    }

    private DataItemBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit keeps hasPendingBindings returning true until the first
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
