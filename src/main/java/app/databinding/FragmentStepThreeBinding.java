/*
 * Keeps typed references to the views of a later booking step, including a text field, a switch
 * and a progress button, so code reaching them needs no lookups or casts; the constructor stores
 * each argument and checks none of them for null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;

/**
 * View binding of fragment_step_three (booking step three: chosen date/time, location and service,
 * the reason for the visit, the save-to-calendar switch and the book button); app.appointment.StepThreeBinder
 * builds it from the inflated root.
 */
public final class FragmentStepThreeBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout here, but getRoot widens it to View as ViewBinding requires.
     */
    public final RelativeLayout root;
    public final CircularProgressButton btnSaveAndNext;
    public final EditText edDescription;
    public final LinearLayout llAppointmentType;
    public final SwitchCompat swCalendar;
    public final TextView tvDateTime;
    public final TextView tvLocation;
    public final TextView tvLocationTitle;
    public final TextView tvSaveCalendar;
    public final TextView tvServiceTitle;
    public final TextView tvServiceType;
    public final TextView tvTimeSlot;

    /**
     * Twelve views come in one positional list; the seven TextView parameters share a type, so
     * their order must match the field meanings or texts end up in the wrong views.
     */
    public FragmentStepThreeBinding(RelativeLayout root, CircularProgressButton btnSaveAndNext, EditText edDescription,
                                    LinearLayout llAppointmentType, SwitchCompat swCalendar, TextView tvDateTime, TextView tvLocation,
                                    TextView tvLocationTitle, TextView tvSaveCalendar, TextView tvServiceTitle, TextView tvServiceType,
                                    TextView tvTimeSlot) {
        this.root = root;
        this.btnSaveAndNext = btnSaveAndNext;
        this.edDescription = edDescription;
        this.llAppointmentType = llAppointmentType;
        this.swCalendar = swCalendar;
        this.tvDateTime = tvDateTime;
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
        this.tvSaveCalendar = tvSaveCalendar;
        this.tvServiceTitle = tvServiceTitle;
        this.tvServiceType = tvServiceType;
        this.tvTimeSlot = tvTimeSlot;
    }

    /**
     * Returns the stored RelativeLayout as a View, so callers that need its layout type read the
     * root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
