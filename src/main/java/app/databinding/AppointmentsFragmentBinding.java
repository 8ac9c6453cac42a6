/*
 * Holds direct references to the views of the appointments screen so callers reach them without
 * lookups; every field is set once in the constructor and never reassigned. Nothing here inflates
 * the layout, finds views by id or checks for null, so whoever constructs it must pass the
 * matching views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of appointments_fragment (the provider's appointments: tabs over a pager, an add
 * button, and a message shown when there is nothing to list); app.appointments.AppointmentsBinder builds it.
 */
public final class AppointmentsFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton efbAddAppointment;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout mainLayoutBlank;
    public final TabLayout tabAppointments;
    public final TextView txtMsg;
    public final ViewPager viewPager;

    /**
     * Parameter order must match the order the caller passes views in; mainLayout and
     * mainLayoutBlank are both ConstraintLayout and sit side by side, so swapping them would
     * compile but bind the wrong view.
     */
    public AppointmentsFragmentBinding(ConstraintLayout root, ExtendedFloatingActionButton efbAddAppointment, ConstraintLayout mainLayout,
                                       ConstraintLayout mainLayoutBlank, TabLayout tabAppointments, TextView txtMsg, ViewPager viewPager) {
        this.root = root;
        this.efbAddAppointment = efbAddAppointment;
        this.mainLayout = mainLayout;
        this.mainLayoutBlank = mainLayoutBlank;
        this.tabAppointments = tabAppointments;
        this.txtMsg = txtMsg;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
