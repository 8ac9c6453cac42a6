package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0_2;

import com.mdstelehealth.provider.R.ViewIds;

import adapters.BindingAdapters;
import app.health2.DashboardViewModel;

/**
 * Vital tile. Bits: 1 imageName LiveData, 2 vital model, 4 full rebind.
 */
public final class VitalItemBinding extends VitalItemBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvVitalTitle, 2);
    }

    public VitalItemBinding(View view) {
        Object[] objArr = ViewDataBinding.B(view, 3, null, sViewsWithIds);
        // Slot 1 is the icon, which has no view id and is bound through its tag. Slot 2 is the
        // title, which has an id.
        super(null, view
                , (ImageView) objArr[1]
                , (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        w();
    }

    @Override
    public final boolean C(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeImageName((s0_2) obj, i2);
    }

    @Override
    public final void setVital(DashboardViewModel dashboardViewModel) {
        this.vital = dashboardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        c(13);
        E();
    }

    @Override
    public final void f() {
        long j;
        String imageName;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DashboardViewModel vital2 = this.vital;
        // Mask 7 covers every bit, so any change re-reads the image name and sets the icon.
        long j2 = j & 7;
        imageName = null;
        if (j2 != 0) {
            s0_2 liveData;
            if (vital2 != null) {
                liveData = vital2.imageName;
            } else {
                liveData = null;
            }
            // Re-registered on each pass so swapping the vital moves the observer. Null detaches
            // it.
            I(0, liveData);
            if (liveData != null) {
                imageName = (String) liveData.getValue();
            }
        }
        if (j2 != 0) {
            // Runs with a null name when there is no vital or no value; setImage must accept null.
            BindingAdapters.setImage(this.icon, imageName);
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
            this.mDirtyFlags = 4;
        }
        E();
    }

    private boolean onChangeImageName(s0_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
