/*
 * Binds the appointment-details layout to an AppointmentBookingViewModel; the one value it pushes
 * into the views is the view model's adapter, set on the RecyclerView. The constructor maps the
 * inflated views into sixteen slots, hands the kept ones to the parent, tags the root with this
 * binding and schedules a first pass. setViewModel and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and sets the
 * adapter when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import app.appointment.AppointmentBookingViewModel;
import app.appointment.TimeSlotAdapter;

public final class AppointmentDetailsBinding extends FragmentStepTwoBinding {
    /**
     * Maps layout ids to slots 2 to 15; slots 0 and 1, the root and the RecyclerView, are not
     * listed and are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; updates after construction are
     * made under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAppointmentType, 2);
        sViewsWithIds.put(R.id.tvLocationTitle, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.viewAppointment, 5);
        sViewsWithIds.put(R.id.llService, 6);
        sViewsWithIds.put(R.id.tvServiceTitle, 7);
        sViewsWithIds.put(R.id.tvServiceType, 8);
        sViewsWithIds.put(R.id.viewService, 9);
        sViewsWithIds.put(R.id.tvTimezone, 10);
        sViewsWithIds.put(R.id.viewTimeZone, 11);
        sViewsWithIds.put(R.id.relativePrice, 12);
        sViewsWithIds.put(R.id.tvDateTime, 13);
        sViewsWithIds.put(R.id.viewDateTime, 14);
        sViewsWithIds.put(R.id.tvEmptyView, 15);
    }

    public AppointmentDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 16, null, sViewsWithIds));
    }

    private AppointmentDetailsBinding(View view, Object[] objArr) {
        // Sixteen slots and no includes. The unkept views are still cast so that type mismatches
        // fail here.
        // Views that are mapped but not kept as binding fields
        super(null, view
                , (LinearLayout) objArr[2]
                , (RecyclerView) objArr[1]
                , (TextView) objArr[13]
                , (TextView) objArr[15]
                , (TextView) objArr[4]
                , (TextView) objArr[3]
                , (TextView) objArr[7]
                , (TextView) objArr[8]
                , (TextView) objArr[10]);
        LinearLayout serviceLayout = (LinearLayout) objArr[6];
        RelativeLayout priceLayout = (RelativeLayout) objArr[12];
        View appointmentDivider = (View) objArr[5];
        View dateTimeDivider = (View) objArr[14];
        View serviceDivider = (View) objArr[9];
        View timeZoneDivider = (View) objArr[11];

        this.mDirtyFlags = -1L;
        ((NestedScrollView) objArr[0]).setTag(null);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 2 and schedules the first pass; mask 3 in executeBindings covers
        // bit 2, so the adapter call runs even before a view model is set, passing null.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable is registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void setViewModel(AppointmentBookingViewModel appointmentViewModel) {
        this.viewModel = appointmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppointmentBookingViewModel appointmentViewModel = this.viewModel;
        // Either bit leads to the adapter step: after setViewModel j is 1, after invalidateAll it
        // is 2, and j & 3 is nonzero in both.
        long j2 = j & 3;
        // A null view model yields a null adapter rather than skipping the call.
        TimeSlotAdapter priceState = (j2 == 0 || appointmentViewModel == null) ? null : appointmentViewModel.adapter;
        if (j2 != 0) {
            BindingAdapters.setAdapter(this.recyclerView, priceState);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
