/*
 * Holds direct references to the views of one booking-step layout so callers reach them without
 * findViewById; the constructor only stores what it is given, with no lookups or null checks, so
 * whoever builds it must pass views taken from the same inflated tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.applandeo.materialcalendarview.CalendarView;

/**
 * View binding of fragment_step_one (booking step one: calendar, location, service, provider and
 * timezone rows); app.appointment.StepOneBinder builds it from the inflated root.
 */
public final class FragmentStepOneBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as plain View, so any root layout class fits.
     */
    public final View root;
    public final CalendarView cvAppointmentDate;
    public final LinearLayout llLocation;
    public final LinearLayout llServiceProvider;
    public final TextView tvLocation;
    public final TextView tvLocationTitle;
    public final TextView tvServiceProvider;
    public final TextView tvServiceProviderTitle;
    public final TextView tvServiceTitle;
    public final TextView tvServiceType;
    public final TextView tvTimezone;
    public final TextView tvTimezoneTitle;
    public final View viewServiceProvider;

    /**
     * Arguments map to fields one to one in declaration order; eight of them share the TextView
     * type, so swapping two compiles but binds each to the wrong view.
     */
    public FragmentStepOneBinding(View root, CalendarView cvAppointmentDate, LinearLayout llLocation, LinearLayout llServiceProvider,
                                  TextView tvLocation, TextView tvLocationTitle, TextView tvServiceProvider, TextView tvServiceProviderTitle,
                                  TextView tvServiceTitle, TextView tvServiceType, TextView tvTimezone, TextView tvTimezoneTitle,
                                  View viewServiceProvider) {
        this.root = root;
        this.cvAppointmentDate = cvAppointmentDate;
        this.llLocation = llLocation;
        this.llServiceProvider = llServiceProvider;
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
        this.tvServiceProvider = tvServiceProvider;
        this.tvServiceProviderTitle = tvServiceProviderTitle;
        this.tvServiceTitle = tvServiceTitle;
        this.tvServiceType = tvServiceType;
        this.tvTimezone = tvTimezone;
        this.tvTimezoneTitle = tvTimezoneTitle;
        this.viewServiceProvider = viewServiceProvider;
    }

    /**
     * Part of the ViewBinding contract; it returns the same root reference stored at construction.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
