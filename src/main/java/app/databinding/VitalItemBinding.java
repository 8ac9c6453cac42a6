/*
 * Binds one vital row's icon to the imageName LiveData of a DashboardViewModel given through
 * setVital. The constructor maps three slots, clears the root and icon tags and schedules a first
 * pass. setVital, invalidateAll and changes of the registered LiveData each set one bit in
 * mDirtyFlags. Because executeBindings masks with 7, which covers all three bits, any of them
 * re-reads the LiveData and passes its current string to the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import app.health2.DashboardViewModel;

public final class VitalItemBinding extends VitalsBottomsheetListRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 imageName changed, 2 vital set, 4 full invalidation.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is id-mapped; the root (slot 0) and the icon (slot 1) are found through
        // their binding tags.
        sViewsWithIds.put(R.id.tvVitalTitle, 2);
    }

    public VitalItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private VitalItemBinding(View view, Object[] objArr) {
        super(null, view
                , (ImageView) objArr[1]
                , (TextView) objArr[2]);

        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0, the LiveData registered in executeBindings, is watched.
        if (i != 0) {
            return false;
        }
        return onChangeImageName((MutableLiveData) obj, i2);
    }

    @Override
    public final void setVital(DashboardViewModel dashboardViewModel) {
        this.vital = dashboardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String imageName;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DashboardViewModel vital2 = this.vital;
        // Example: after setVital j is 2 and after a LiveData change it is 1; j & 7 is nonzero in
        // both, so the icon is updated.
        long j2 = j & 7;
        // Stays null when there is no vital, no LiveData or no value yet, and null is still passed
        // to setImage.
        imageName = null;
        if (j2 != 0) {
            MutableLiveData liveData;
            if (vital2 != null) {
                liveData = vital2.imageName;
            } else {
                liveData = null;
            }
            // Registering on each pass follows a replaced vital's LiveData; a null argument drops
            // the old registration.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                imageName = (String) liveData.getValue();
            }
        }
        if (j2 != 0) {
            BindingAdapters.setImage(this.icon, imageName);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeImageName(MutableLiveData liveData, int i) {
        if (i != 0) {
            // Only a whole-object change (field id 0) marks bit 1.
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
