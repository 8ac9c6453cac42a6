/*
 * Binds an EmptyView's icon resource and text into an icon and a label. setEmptyView() sets bit
 * 0x1 and invalidateAll() sets 0x2. executeBindings() snapshots and clears the flags and, if
 * either bit is set, reads both values and applies them together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class EmptyViewBindingSw600dp extends NoDataBinding {

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public EmptyViewBindingSw600dp(View root) {
        // Three tagged views fill slots 0 to 2; there are no includes or id-mapped views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private EmptyViewBindingSw600dp(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]
        );

        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; the 0x3 mask in executeBindings() covers it together with
            // the setter's 0x1.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setEmptyView(EmptyView EmptyView) {
        // No observables are registered here, so C always returns false and only this setter or
        // invalidateAll() dirties the binding.
        this.emptyViewData = EmptyView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EmptyView emptyViewData1 = this.emptyViewData;
        int emptyViewDataResource = 0;
        java.lang.String emptyViewDataEmptyText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no EmptyView set, the defaults stay: resource 0 and null text, so the icon gets
            // no image and the label shows empty text.
            if (emptyViewData1 != null) {
                // read emptyViewData.resource
                emptyViewDataResource = emptyViewData1.getResource();
                // read emptyViewData.emptyText
                emptyViewDataEmptyText = emptyViewData1.getEmptyText();
            }
        }
        // Both views are set together whenever either bit is present, so a full rebind also
        // reapplies the current data.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(emptyViewDataResource);
            this.label.setText(emptyViewDataEmptyText);
        }
    }
}
