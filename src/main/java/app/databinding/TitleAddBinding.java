/*
 * Binds a title row with an add action and no bound expressions. The root layout and two texts
 * found by id go to the superclass, and the flag only tracks the pending first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class TitleAddBinding extends SummaryBindingBase {
    /**
     * Slots: 0 is the root, 1 tvTitle and 2 tvAdd, so mapBindings is sized 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvAdd, 2);
    }

    public TitleAddBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    // The views are mapped once and shared with the superclass constructor
    private TitleAddBinding(View view, Object[] bindings) {
        // Arguments go by position, and the slot-2 view (tvAdd) comes before the slot-1 view
        // (tvTitle). Reordering them here swaps the two texts without a compile error.
        super(null, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 with a rebind requested, so the binding reports pending until
        // executeBindings sets it to zero.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
