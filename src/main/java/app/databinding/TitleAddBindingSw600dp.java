/*
 * Binds a title row, a LinearLayout with two TextViews, to no data values; its rebinding pass only
 * takes and clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class TitleAddBindingSw600dp extends SummaryBindingBase {

    /**
     * Gives the title text slot 1 and the add text slot 2; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvAdd, 2);
    }

    public long dirtyFlags = -1L;

    public TitleAddBindingSw600dp(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private TitleAddBindingSw600dp(View view, Object[] views2) {
        // The add text in slot 2 is passed before the title in slot 1 to match the superclass
        // parameter order.
        super(null, view, (LinearLayout) views2[0], (TextView) views2[2], (TextView) views2[1]);

        // Clears the root's layout tag, since the root is the only view here that is found by tag.
        container.setTag(null);

        // Lets the library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and zeroing the flags under the lock stops a concurrent invalidateAll from
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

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
    public final void invalidateAll() {
        synchronized (this) {
            // The starting -1 becomes 0x1, which still counts as pending until the first pass
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object object) {
        // No observed fields, so change notices return false and schedule nothing.
        switch (localFieldId) {
        }
        return false;
    }

}
