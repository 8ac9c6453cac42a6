/*
 * Binds an EmptyView model onto an icon and a label inside a container, using a long of dirty bits
 * to decide what to redraw. setEmptyView stores the model and sets bit 0x1, invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later reads and clears the bits and, when either
 * bit is set, copies the model's resource and text into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class EmptyViewBinding extends NoDataBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public EmptyViewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private EmptyViewBinding(View view, Object[] bindings) {
        super(null, view,
                (ImageView) bindings[1], // icon
                (RelativeLayout) bindings[0], // container
                (TextView) bindings[2] /* label */);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final void setEmptyView(EmptyView emptyView) {
        emptyViewData = emptyView;
        synchronized (this) {
            // OR keeps a full refresh (0x2) that is already queued.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset happen under the same lock, so no bit set between the read and the
            // reset can be wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EmptyView mEmptyView = this.emptyViewData;
        int valueOf = 0;
        String textString = null;
        // Mask 0x3 covers both the model bit and the full-refresh bit. With a null model the views
        // still get updated, with resource 0 and null text.
        if ((dirtyFlags & 0x3L) != 0
                && mEmptyView != null) {
            valueOf = mEmptyView.getResource();
            textString = mEmptyView.getEmptyText();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(valueOf);
            this.label.setText(textString);
        }
    }
}
