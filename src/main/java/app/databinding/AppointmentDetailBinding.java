/*
 * Binds an appointment-detail layout by mapping the inflated view tree into a 16-slot array,
 * handing the typed views to the parent binding, and tracking pending work in a dirty-flag
 * bitmask. setViewModel sets bit 0x01 and invalidateAll sets bit 0x02, and both request a rebind.
 * executeBindings then takes and clears the mask under the lock and, if either bit was set, pushes
 * the view model's adapter (or null) into the recycler view. onFieldChange returns false for every
 * call, so no observed field can trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import app.appointment.AppointmentBookingViewModel;
import app.appointment.TimeSlotAdapter;
import com.mdstelehealth.provider.R;

public final class AppointmentDetailBinding extends FragmentStepTwoBinding {

    /**
     * Indexes 0 and 1 are not listed here. Those slots hold the root layout and the recycler view,
     * whose tags the constructor clears after mapping.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * -1 sets every bit. The constructor's invalidateAll then replaces it with 0x02.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.llAppointmentType, 2);
        VIEW_IDS.put(R.id.tvLocationTitle, 3);
        VIEW_IDS.put(R.id.tvLocation, 4);
        VIEW_IDS.put(R.id.viewAppointment, 5);
        VIEW_IDS.put(R.id.llService, 6);
        VIEW_IDS.put(R.id.tvServiceTitle, 7);
        VIEW_IDS.put(R.id.tvServiceType, 8);
        VIEW_IDS.put(R.id.viewService, 9);
        VIEW_IDS.put(R.id.tvTimezone, 10);
        VIEW_IDS.put(R.id.viewTimeZone, 11);
        VIEW_IDS.put(R.id.relativePrice, 12);
        VIEW_IDS.put(R.id.tvDateTime, 13);
        VIEW_IDS.put(R.id.viewDateTime, 14);
        VIEW_IDS.put(R.id.tvEmptyView, 15);
    }

    public AppointmentDetailBinding(View root) {
        // 16 is the slot count, indexes 0 to 15, which matches the highest VIEW_IDS index of 15.
        this(root, ViewDataBinding.mapBindings(root, 16, null, VIEW_IDS));
    }

    private AppointmentDetailBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[2], (RecyclerView) bindings[1],
                (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[10]);

        LinearLayout llService = (LinearLayout) bindings[6];
        RelativeLayout relativePrice = (RelativeLayout) bindings[12];
        View viewAppointment = (View) bindings[5];
        View viewDateTime = (View) bindings[14];
        View viewService = (View) bindings[9];
        View viewTimeZone = (View) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);

        // Storing this binding on the root lets data binding find the existing binding for this
        // view instead of creating another one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Because executeBindings tests the mask against 0x03, this bit alone forces the
            // adapter to be bound even when no view model has been set.
            dirtyFlags = 0x02L;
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
    public final void setViewModel(AppointmentBookingViewModel newViewModel) {
        // The field is assigned before the flag is raised, so the pass that clears the flag reads
        // the new model.
        viewModel = newViewModel;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        TimeSlotAdapter adapter = null;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive while bindings
            // run set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointmentBookingViewModel viewModel = this.viewModel;

        // Worked example: after only setViewModel the mask is 0x01, and 0x01 & 0x03 = 0x01, so the
        // adapter is read. After invalidateAll, 0x02 & 0x03 = 0x02, which also triggers the read.
        if ((dirtyFlags & 0x03L) != 0) {
            if (viewModel != null) {
                adapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x03L) != 0) {
            // With no view model the adapter is still null here, and null is what gets bound.
            BindingAdapters.bindAdapter(recyclerView, adapter);
        }
    }
}
