/*
 * Abstract data-binding base for a booking step that shows a list in a RecyclerView with an
 * empty-state text beside it; it stores the view references and a view model, and a concrete
 * subclass supplies setViewModel and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.appointment.AppointmentBookingViewModel;

/**
 * Base of the bindings for the appointment detail: type, service, time, time zone and location.
 */
public abstract class FragmentStepTwoBinding extends ViewDataBinding {
    public final LinearLayout llAppointmentType;
    public final RecyclerView recyclerView;
    public final TextView tvDateTime;
    public final TextView tvEmptyView;
    public final TextView tvLocation;
    public final TextView tvLocationTitle;
    public final TextView tvServiceTitle;
    public final TextView tvServiceType;
    public final TextView tvTimezone;

    /**
     * Public and mutable; writing it directly does not schedule the rebind that setViewModel does,
     * so the views keep the old data until something else requests one.
     */
    public AppointmentBookingViewModel viewModel;

    public FragmentStepTwoBinding(Object bindingComponent, View root, LinearLayout llAppointmentType, RecyclerView recyclerView, TextView tvDateTime, TextView tvEmptyView, TextView tvLocation, TextView tvLocationTitle, TextView tvServiceTitle, TextView tvServiceType, TextView tvTimezone) {
        // The 0 is the local field count handed to ViewDataBinding, so this base tracks no
        // observable fields.
        super(root, 0, bindingComponent);
        this.llAppointmentType = llAppointmentType;
        this.recyclerView = recyclerView;
        this.tvDateTime = tvDateTime;
        this.tvEmptyView = tvEmptyView;
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
        this.tvServiceTitle = tvServiceTitle;
        this.tvServiceType = tvServiceType;
        this.tvTimezone = tvTimezone;
    }

    /** Stores the view model and schedules a rebind. */
    public abstract void setViewModel(AppointmentBookingViewModel viewModel);
}
