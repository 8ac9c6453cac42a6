/*
 * Binds the device connect layout, whose views carry no data expressions. The constructor finds
 * the icon, the device name and the connect button by id and hands them to the superclass. The
 * dirty flag only records whether the first pass has run; executeBindings() clears it and touches
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class DeviceConnectBinding extends HeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSupportDevices, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.btnConnect, 3);
    }

    public long mDirtyFlags = -1L;

    public DeviceConnectBinding(View root) {
        // Four slots: slot 0 comes from the layout tags, and slots 1 to 3 come from the id map
        // above.
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }
    private DeviceConnectBinding(View root, Object[] bindings) {
        super(null, root, ((AppCompatButton) bindings[3])
            , ((ImageView) bindings[1])
            , ((View) bindings[0])
            , ((TextView) bindings[2])
            );
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit so that hasPendingBindings() reports true until the first
        // pass.
        invalidateAll();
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
        synchronized(this) {
                // A single bit, cleared by the first executeBindings(), after which hasPendingBindings() reports false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here depends on data.
            mDirtyFlags = 0;
            return;
        }
    }
}
