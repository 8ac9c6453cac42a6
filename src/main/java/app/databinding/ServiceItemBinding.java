package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.appointments.ServiceItem;
import com.mdstelehealth.provider.R;

public final class ServiceItemBinding extends ServiceItemBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the subtitle, bound by expression, so it has no entry here.
        sparseIntArray.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDetail, 3);
    }

    public ServiceItemBinding(View view) {
        // Four slots: root, subtitle and the two ids above.
        this(view, ViewDataBinding.B(view, 4, null, sViewsWithIds));
    }

    @Override
    public final boolean C(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceItem serviceItem = this.item;
        // Mask 3 is bit 1 (item) plus bit 2 (full rebind).
        long itemChanged = dirtyFlags & 3;
        // A null item still clears the subtitle text, since null is applied.
        if (itemChanged != 0 && serviceItem != null) {
            str = serviceItem.getServiceTitle();
        } else {
            str = null;
        }
        if (itemChanged != 0) {
            com.bumptech.glide.d_2.o(this.subtitleView, str);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // Invalidation sets only bit 2, which the mask of 3 still picks up.
            this.mDirtyFlags = 2L;
        }
        super.E();
    }

    private ServiceItemBinding(View view, Object[] objArr) {
        // Slot 3 is the detail text and slot 1 the subtitle; the order follows the base
        // constructor.
        super(null, view, (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        w();
    }
}
