/*
 * Binds a title-and-message row, a LinearLayout with two TextViews, to no data values, so a
 * rebinding pass only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class TitleMessageBinding extends AbstractLinearTwoTextBinding {

    /**
     * Puts the title text in slot 1 and the message text in slot 2, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtMsg, 2);
    }

    public long dirtyFlags = -1L;

    public TitleMessageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private TitleMessageBinding(View view, Object[] views2) {
        // The message text in slot 2 is passed ahead of the title in slot 1, following the
        // superclass parameter order.
        super(null, view, (LinearLayout) views2[0], (TextView) views2[2], (TextView) views2[1]);

        // Clears the root's layout tag once mapBindings has used it to find the view.
        clText.setTag(null);

        // Stores this binding on its root so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        synchronized (this) {
            // The locked read and reset keep hasPendingBindings from seeing a partly cleared
            // state.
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
            // Replaces the initial -1 with one bit, which marks the binding pending until the next
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object object) {
        // Nothing is observed, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

}
