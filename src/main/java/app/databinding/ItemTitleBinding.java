/*
 * Binding for a title row with no variables: a LinearLayoutCompat root and one AppCompatTextView
 * for tvTitle. executeBindings only clears the flag, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ItemTitleBinding extends LinearTextBinding {
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public ItemTitleBinding(View rootView) {
        // Two slots: the root in slot 0 and tvTitle, placed by indexByViewId, in slot 1.
        this(rootView, ViewDataBinding.mapBindings(rootView, 2, null, indexByViewId));
    }

    private ItemTitleBinding(View rootView, Object[] objects) {
        super(null, rootView, (LinearLayoutCompat) objects[0], (AppCompatTextView) objects[1]);
        ((LinearLayoutCompat)this.linearLayout).setTag(null);
        // After tagging the root with this binding, invalidateAll sets bit 1, so one pass runs and
        // clears it.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        indexByViewId = sparseintarray;
        sparseintarray.put(R.id.tvTitle, 1);
    }
}
