/*
 * Binds a layout of a root view plus three views found by id, with no variables and no observed
 * fields. mapBindings fills a 4-slot array using sViewsWithIds, and the private constructor passes
 * the slots to HeaderBinding. invalidateAll sets mDirtyFlags to 1 and requests a pass, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class ConnectDeviceBinding extends HeaderBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ConnectDeviceBinding(final View rootElement) {
        this(rootElement, ViewDataBinding.mapBindings(rootElement, 4, null, ConnectDeviceBinding.sViewsWithIds));
    }

    private ConnectDeviceBinding(final View rootElement, final Object[] bindings) {
        // Slot 0 is the root view; slots 1 to 3 are the ids listed in sViewsWithIds, cast to the
        // types the parent constructor expects.
        super(null, rootElement, (AppCompatButton) bindings[3], (ImageView) bindings[1], (View) bindings[0], (TextView) bindings[2]);
        this.divider.setTag((Object) null);
        rootElement.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since this layout binds no values to its views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivSupportDevices, 1);
        ConnectDeviceBinding.sViewsWithIds.put(R.id.tvDeviceName, 2);
        ConnectDeviceBinding.sViewsWithIds.put(R.id.btnConnect, 3);
    }
}
