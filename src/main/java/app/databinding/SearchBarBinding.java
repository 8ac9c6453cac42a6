/*
 * Binds a search bar layout but keeps none of its child views and has no variables, so it only
 * tracks whether the initial pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class SearchBarBinding extends ViewBindingBase {

    /**
     * Gives the mapped ids slots 1 to 4; the views found there are not stored by this class.
     */
    public static final SparseIntArray VIEW_IDS_MAP;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS_MAP = new SparseIntArray();

        VIEW_IDS_MAP.put(R.id.relative, 1);
        VIEW_IDS_MAP.put(R.id.txtSearch, 2);
        VIEW_IDS_MAP.put(R.id.img, 3);
        VIEW_IDS_MAP.put(R.id.view, 4);

    }

    public SearchBarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, VIEW_IDS_MAP));
    }

    private SearchBarBinding(View view, Object[] bindings) {
        // Only the binding component and the root reach the superclass, so slots 1 to 4 are
        // dropped after mapping.
        super(null, view);

        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings has nothing to set, so this pass merely clears the bit.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
