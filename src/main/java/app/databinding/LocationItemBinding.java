/*
 * Binds a location row so that its TextView shows the title of the LocationItem in mLocation,
 * while the icon and the root take no data. A pass rewrites the title whenever bit 0x1 or 0x2 is
 * pending, and invalidateAll sets 0x2, so the first pass after construction always writes the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.d2d.mobile.model.appointments.LocationItem;
import com.mdstelehealth.provider.R;

public final class LocationItemBinding extends AbstractLocationItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id; the root in slot 0 and the name text in slot 1 are located
        // through their layout tags.
        sViewsWithIds.put(R.id.ivIcon, 2);
    }

    public long dirtyFlags = -1L;

    public LocationItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private LocationItemBinding(View view, Object[] views2) {
        super(null, view, (TextView) views2[1]);
        ImageView icon = (ImageView) views2[2];

        ((LinearLayout) views2[0]).setTag(null);
        // Clears the tags that mapBindings used to locate the root and the name view.
        tvName.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        LocationItem LocationItem = this.mLocation;

        String LocationItemTitle = null;

        boolean DataisNotNull0 = false;
        boolean DataisNotNull1 = false;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is
        // read.
        DataisNotNull1 = (dirtyFlags & 0x3L) != 0L;
        if (DataisNotNull1) {

            // A null item leaves the title null, so setText below clears the name.
            DataisNotNull0 = LocationItem != null;
            if (DataisNotNull0) {
                LocationItemTitle = LocationItem.getTitle();
            }
        }

        DataisNotNull1 = (dirtyFlags & 0x3L) != 0L;
        if (DataisNotNull1) {
            // This runs under the same mask as the read above, so the text is only written in a
            // pass where the title was actually fetched.
            TextViewBindingAdapter.setText(this.tvName, LocationItemTitle);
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
            // The starting -1 is replaced by the full-rebind bit, which still counts as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object object) {
        // Nothing is observed, so field change notices return false.
        switch (localFieldId) {
        }
        return false;
    }

}
