/*
 * Binds a device row made of an icon and a title, neither of which has a binding expression. The
 * constructor maps three slots, passes the image and text views to the parent and registers itself
 * on the root. The dirty mask only marks that the first pass is pending; executeBindings clears it
 * without touching any view, so hasPendingBindings turns false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mdstelehealth.provider.R;

public final class DeviceItemBinding extends ImageTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.ivDeviceIcon, 1);
        VIEW_IDS.put(R.id.tvDeviceTitle, 2);
    }

    public DeviceItemBinding(View root) {
        // The three slots are the root LinearLayout at 0, the icon at 1 and the title at 2.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private DeviceItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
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
        boolean changed = false;
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
