/*
 * Shows a vital's icon from a DashboardViewModel: setVital() stores the view model and requests a
 * rebind, and executeBindings() registers the model's imageName LiveData as local field 0, reads
 * its current value and hands it to BindingAdapters.bindImage. Later changes to that LiveData come
 * back through onFieldChange() and trigger another pass. Flag bits: 1 LiveData changed, 2 view
 * model set, 4 full rebind; mask 7 covers all three, so any pass redoes the whole binding.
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

public final class VitalItemBindingImpl extends VitalsBottomsheetListRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Only the title has an ID; indices 0 and 1, the root and the icon, are the views whose
        // tags the constructor resets.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvVitalTitle, 2);
    }

    public long mDirtyFlags = -1L;


    public VitalItemBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views of the layout, indexed as in VIEWS_WITH_IDS.
    private VitalItemBindingImpl(View rootView, Object[] bindings) {
        // Index 1 becomes icon and index 2, tvVitalTitle, becomes title; executeBindings() never
        // writes the title.
        super(null, rootView, (ImageView) bindings[1], (TextView) bindings[2]);
        super.icon.setTag(null);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeVitalImageName((MutableLiveData) object, fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onChangeVitalImageName(MutableLiveData imageName, int fieldId) {
        // fieldId 0 sets bit 1 and returns true so a pass is scheduled; other ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setVital(DashboardViewModel vital) {
        this.vital = vital;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String imageName = null;
        DashboardViewModel vm = null;
        MutableLiveData vitalImageName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        vm = this.vital;
        if ((dirtyFlags & 7L) != 0) {
            if (vm != null) {
                vitalImageName = vm.imageName;
            }
            // Passing null when there is no view model drops any earlier registration, so an old
            // model's LiveData stops triggering passes for this row.
            updateLiveDataRegistration(0, vitalImageName);
            // Example: a null model or a null LiveData leaves imageName null, and bindImage
            // receives null.
            if (vitalImageName != null) {
                imageName = (String) vitalImageName.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.bindImage(this.icon, imageName);
        }
    }
}
