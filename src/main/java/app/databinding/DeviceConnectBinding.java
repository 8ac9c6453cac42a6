package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.w_2;

import com.mdstelehealth.provider.R;

/**
 * The layout has no bound expressions; the dirty flags only drive the first pass.
 */
public final class DeviceConnectBinding extends HeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSupportDevices, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.btnConnect, 3);
    }

    public long mDirtyFlags = -1L;

    /**
     * Four slots: root plus the three ids below, so the indices must stay between 0 and 3.
     */
    public DeviceConnectBinding(View root) {
        this(root, w_2.B(root, 4, null, sViewsWithIds));
    }
    private DeviceConnectBinding(View root, Object[] bindings) {
        super(null, root, ((AppCompatButton) bindings[3])
            , ((ImageView) bindings[1])
            , ((View) bindings[0])
            , ((TextView) bindings[2])
            );
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized(this) {
                // A single bit, cleared by the first f(), after which s() reports false.
                mDirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
