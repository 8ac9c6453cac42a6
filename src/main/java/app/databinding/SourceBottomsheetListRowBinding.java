/*
 * Binds one device row: executeBindings() writes the title of mDevice into statusText whenever a
 * bit in the 0x3 mask is set. The constructor marks the binding dirty and requests the first pass.
 * No field observers are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.d2d.mobile.database.table.AppDevices;
import com.mdstelehealth.provider.R;

public final class SourceBottomsheetListRowBinding extends ItemDeviceBinding {
    public long dirtyFlags;

    public SourceBottomsheetListRowBinding(View view) {
        // Two slots, the root LinearLayout at 0 and statusText at 1, with no ID table.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private SourceBottomsheetListRowBinding(View view, Object[] bindings) {
        super((Object) null, view, (TextView) bindings[1]);

        // This -1 is replaced with 2 by the invalidateAll() call at the end of the constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Returns false for every id because no field is observed; only invalidateAll() or code
        // that sets the dirty bits can schedule a pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        long l = 0L;
        // Reading and clearing together under the lock keeps any change made during the pass for
        // the next one.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        final AppDevices device = this.mDevice;
        // A null device leaves title null, so the row's text is cleared instead of showing a
        // previous device's title.
        if ((l & 0x3L) != 0x0L && device != null) {
            title = device.getTitle();
        }
        if ((l & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 0x3 mask in executeBindings(), so the first rebind writes the title.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
