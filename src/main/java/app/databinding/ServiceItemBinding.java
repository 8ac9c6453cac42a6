/*
 * Binds a service list row, showing the bound ServiceItem's service title in subtitleView. Dirty
 * bits are read and cleared under the lock, and the text is rewritten only when bit 1 or 2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.appointments.ServiceItem;
import com.mdstelehealth.provider.R;

public final class ServiceItemBinding extends AppointmentsServiceBottomsheetListRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 and 3 are found by view id. Slot 1 is not in this map, so mapBindings takes it
        // from a binding tag in the layout, and slot 0 is the root LinearLayout.
        sparseIntArray.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDetail, 3);
    }

    public ServiceItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceItem serviceItem = this.item;
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the title is
        // written. With a null item the text is set to null.
        long itemChanged = dirtyFlags & 3;
        if (itemChanged != 0 && serviceItem != null) {
            str = serviceItem.getServiceTitle();
        } else {
            str = null;
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 from the constructor with bit 2 and schedules the first bind.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    private ServiceItemBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
