/*
 * Binds a row layout, a LinearLayout holding a TextView and an ImageView, to no data values, so a
 * rebinding pass only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ElementOptionBinding extends AbstractImageLinearTextBinding {

    /**
     * Maps the two view ids to their slots in the array that mapBindings fills; slot 0 is left for
     * the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvElementOption, 1);
        sViewsWithIds.put(R.id.ivSelectElementOption, 2);
    }

    public long dirtyFlags = -1L;

    public ElementOptionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private ElementOptionBinding(View view, Object[] views2) {
        // The image comes from slot 2, the root row from slot 0 and the text from slot 1, in the
        // order the superclass constructor takes them.
        super(null, view, (ImageView) views2[2], (LinearLayout) views2[0], (TextView) views2[1]);

        // Clears the layout tag that mapBindings used to find the root.
        llContent.setTag(null);

        // Stores this binding on its root so the library can look it up from the view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a new flag instead of being lost.
        synchronized (this) {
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
            // Overwrites the starting -1 with a single bit, which hasPendingBindings reports as
            // pending until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object object) {
        // No fields are observed, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

}
