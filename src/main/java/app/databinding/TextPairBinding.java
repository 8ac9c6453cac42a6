/*
 * Binds a two-text row that has no variables. tvData and tvView are found by id into slots 1 and
 * 2, the root layout sits in slot 0, and the superclass stores the two text views. The dirty flags
 * only record whether the initial pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class TextPairBinding extends TwoTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // These slot numbers must match the casts in the constructor.
        viewIdMap.put(R.id.tvData, 1);
        viewIdMap.put(R.id.tvView, 2);
    }

    public TextPairBinding(@androidx.annotation.NonNull View view) {
        // Three slots: the tagged root plus the two ids from viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 3, null, viewIdMap));
    }

    private TextPairBinding(View view, Object[] views) {
        super(null, view, (TextView) views[1], (TextView) views[2]);

        this.dirtyFlags = -1;
        ((RelativeLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // No variables are bound, so executeBindings() just clears this bit.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i1, Object obj) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
