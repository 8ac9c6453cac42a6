/*
 * Fills an activity card's title and value from a DashboardViewModel: the title LiveData, trimmed,
 * goes to activityTitle, and the LiveData returned by resetStaircaseUnit() goes to activityValue.
 * Both LiveData are observed, so a new value sets a dirty bit and schedules a rebind; setViewModel
 * sets a bit of its own. executeBindings snapshots the bits and updates only the text views whose
 * bits are set. The remaining card views are only held for callers to use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.health2.DashboardViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mdstelehealth.provider.R;

public final class HealthActivityBinding extends ActivityCardBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views mapped by id land in slots 3 to 11; slots 1 and 2 (the title and the value) have
        // no entry here and are found by their binding tags.
        viewIdMap.put(R.id.llHealthData, 3);
        viewIdMap.put(R.id.tvActivityName, 4);
        viewIdMap.put(R.id.imgSource, 5);
        viewIdMap.put(R.id.llActivityValue, 6);
        viewIdMap.put(R.id.tvActivityAlert, 7);
        viewIdMap.put(R.id.tvSync, 8);
        viewIdMap.put(R.id.tvActivityCreated, 9);
        viewIdMap.put(R.id.llHealthChart, 10);
        viewIdMap.put(R.id.imgRightArrow, 11);
    }
    public long dirtyFlags = -1;

    public HealthActivityBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, null, viewIdMap));
    }

    private HealthActivityBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[11], (ImageView) bindings[5], (LinearLayout) bindings[0], (LinearLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8]);
        // Only the views that carried binding tags have those tags cleared.
        this.llHealthData.setTag(null);
        this.activityValue.setTag(null);
        this.activityTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. The other bits are 0x1 for the title LiveData (local
            // slot 0), 0x2 for the value LiveData (slot 1) and 0x4 for the view model.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelValue((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelResetStaircaseUnit((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelValue(MutableLiveData viewModelValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelResetStaircaseUnit(MutableLiveData viewModelResetStaircaseUnit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both the 0xd and the 0xe mask, so a new model rereads and re-registers
            // both LiveData.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DashboardViewModel viewModel = this.mViewModel;
        String viewModelResetStaircaseUnitGetValue = null;
        String viewModelValueTrim = null;
        // 0xf matches any bit at all.
        if (((dirtyFlags & 0xfL) != 0)) {

            // 0xd is 0x8|0x4|0x1: a title change, a new model or a full rebind. For example, a new
            // title value sets 0x1; since 0x1 & 0xe is 0, the value text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData viewModelValue;
                if (viewModel != null) {
                    viewModelValue = viewModel.title;
                } else {
                    viewModelValue = null;
                }
                // Registering null when there is no model drops the observer on the previous
                // model's title.
                updateLiveDataRegistration(0, viewModelValue);

                String viewModelValueGetValue = null;
                if (viewModelValue != null) {
                    viewModelValueGetValue = (String) viewModelValue.getValue();
                }

                if (viewModelValueGetValue != null) {
                    // Leading and trailing whitespace is stripped; a null model or value leaves
                    // the title text null.
                    viewModelValueTrim = viewModelValueGetValue.trim();
                }
            }
            // 0xe is 0x8|0x4|0x2: a value change, a new model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData viewModelResetStaircaseUnit = null;
                if (viewModel != null) {
                    // resetStaircaseUnit() is called again on every pass that sets these bits, and
                    // the LiveData it returns replaces the one observed in slot 1.
                    viewModelResetStaircaseUnit = viewModel.resetStaircaseUnit();
                }
                updateLiveDataRegistration(1, viewModelResetStaircaseUnit);

                if (viewModelResetStaircaseUnit != null) {
                    viewModelResetStaircaseUnitGetValue = (String) viewModelResetStaircaseUnit.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.activityValue, viewModelResetStaircaseUnitGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.activityTitle, viewModelValueTrim);
        }
    }
}
