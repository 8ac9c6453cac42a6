/*
 * Data binding for the tablet sleep-progress screen: a day-range radio group, summary texts and an
 * image, a progress bar, a chart list and an included no-data view, all mapped by ID. The only
 * bound value is the EmptyView. executeBindings forwards it to the included no-data binding
 * whenever it, or a full rebind, is flagged. Change callbacks for slot 0 are handled as coming
 * from that included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class FragmentSleepProgressBindingSw600dp extends FilterRadioListBinding {
    /**
     * Twenty-one slots in all; no_data_view is included under slot 1, and its binding is stored in
     * slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 for the included binding's changes, 2 for emptyView, 4 for a full rebind.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"no_data_view"}, new int[]{2}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 20 hold views found by ID only, and the binding writes none of them.
        sViewsWithIds.put(R.id.rgDays, 3);
        sViewsWithIds.put(R.id.rbToday, 4);
        sViewsWithIds.put(R.id.rbLastDays, 5);
        sViewsWithIds.put(R.id.rbLast30Days, 6);
        sViewsWithIds.put(R.id.rbLast90Days, 7);
        sViewsWithIds.put(R.id.rbLast6Month, 8);
        sViewsWithIds.put(R.id.rbLast1Year, 9);
        sViewsWithIds.put(R.id.llProgressInfo, 10);
        sViewsWithIds.put(R.id.tvActivityName, 11);
        sViewsWithIds.put(R.id.llActivityValue, 12);
        sViewsWithIds.put(R.id.tvActivityValue, 13);
        sViewsWithIds.put(R.id.tvActivityUnit, 14);
        sViewsWithIds.put(R.id.tvActivityAlert, 15);
        sViewsWithIds.put(R.id.tvActivityCreated, 16);
        sViewsWithIds.put(R.id.ivActivityImage, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.llVitalCharts, 19);
        sViewsWithIds.put(R.id.rvVitals, 20);
    }

    public FragmentSleepProgressBindingSw600dp(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 21, sIncludes, sViewsWithIds));
    }

    private FragmentSleepProgressBindingSw600dp(@NonNull View view, @NonNull Object[] bindings) {
        // The slot order follows the base constructor's parameters rather than the layout; for
        // instance, slot 9 (rbLast1Year) is passed before slot 6.
        super(null, view, (NoDataBinding) bindings[2], (AppCompatImageView) bindings[17], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[19], (ProgressBar) bindings[18], (RadioButton) bindings[9], (RadioButton) bindings[6], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioGroup) bindings[3], (RecyclerView) bindings[20], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13]);
        this.mDirtyFlags = -1L;
        LinearLayoutCompat activityValue = (LinearLayoutCompat) bindings[12];
        ViewDataBinding noData = super.includedNoData;
        if (noData != null) {
            // Marks the included binding as contained in this one, so this binding drives its
            // rebinds.
            setContainedBinding(noData);
        }

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setEmptyView(@Nullable EmptyView emptyView) {
        super.emptyView = emptyView;
        synchronized (this) {
            // Bit 2 marks the new value, which executeBindings picks up through mask 6.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EmptyView emptyView = super.emptyView;
        // 6 means emptyView (2) or full rebind (4); bit 1 on its own, raised by the included
        // binding, skips this step and only runs the child below.
        if ((6L & dirtyFlags) != 0L) {
            super.includedNoData.setEmptyView(emptyView);
        }

        // The child runs its own pending work after receiving any new EmptyView.
        executeBindingsOn(super.includedNoData);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or the included binding still has work.
        return super.includedNoData.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches mask 6, so the first pass always hands the current EmptyView,
            // even a null one, to the child.
            this.mDirtyFlags = 4L;
        }

        super.includedNoData.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only slot 0 is handled; a whole-object change (fieldId 0) sets bit 1, and any other slot
        // or field returns false.
        if (localFieldId != 0) {
            return false;
        }
        NoDataBinding noData = (NoDataBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

}
