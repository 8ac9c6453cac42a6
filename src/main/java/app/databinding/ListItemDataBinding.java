package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

/**
 * Static list row with no variables. executeBindings() only clears the flags, and bit 1 just forces one pass.
 */
public final class ListItemDataBinding extends IcdCptSelectedRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvData, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    public ListItemDataBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ListItemDataBinding(View view, Object[] objArr) {
        // Five slots: the root at 0, then the four mapped ids.
        // Mapped but not kept as a binding field
        // Argument order must match the parent constructor: delete icon, data text, then
        // description.
        super(null, view
                , (AppCompatImageView) objArr[3]
                , (AppCompatTextView) objArr[1]
                , (AppCompatTextView) objArr[2]);
        View divider = (View) objArr[4];

        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        linearLayoutCompat.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
