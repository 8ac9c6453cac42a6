/*
 * Defines the shared shape of a binding for one appointment row. The constructor receives every
 * row view already resolved and keeps each in a final field. The two data fields start out null
 * and are filled through the abstract setters that each concrete binding must supply. The views
 * stay fixed for the life of the binding, and only the data fields change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import app.appointments.AppointmentItemData;
import com.d2d.mobile.model.appointments.Appointment;

/**
 * Base of the bindings for one appointment row: date, description, patient, price and status,
 * the provider and time zone, and the chat and encounter actions.
 */
public abstract class AppointmentBaseBinding extends ViewDataBinding {
    public final LinearLayout chatButton;
    public final LinearLayout encounterButton;
    public final TextView chatLabel;
    public final TextView timeText;
    public final TextView descriptionText;
    public final TextView reasonLabel;
    public final TextView encounterLabel;
    public final TextView patientText;
    public final TextView priceText;
    public final TextView providerText;
    public final TextView providerLabel;
    public final TextView slotTimeText;
    public final TextView timezoneText;
    public final TextView statusText;

    /**
     * Unlike the views, both data fields are public and mutable. They stay null until the matching
     * setter runs, so any code that reads them must handle null.
     */
    public AppointmentItemData item;
    public Appointment appointment;

    /**
     * The view arguments must come in exactly this order. Most of them share the TextView type, so
     * two swapped arguments would still compile but put text in the wrong view.
     */
    public AppointmentBaseBinding(Object bindingComponent, View root, LinearLayout chatButton, LinearLayout encounterButton, TextView chatLabel, TextView timeText, TextView descriptionText, TextView reasonLabel, TextView encounterLabel, TextView patientText, TextView priceText, TextView providerText, TextView providerLabel, TextView slotTimeText, TextView timezoneText, TextView statusText) {
        super(root, 1, bindingComponent);
        this.chatButton = chatButton;
        this.encounterButton = encounterButton;
        this.chatLabel = chatLabel;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
        this.reasonLabel = reasonLabel;
        this.encounterLabel = encounterLabel;
        this.patientText = patientText;
        this.priceText = priceText;
        this.providerText = providerText;
        this.providerLabel = providerLabel;
        this.slotTimeText = slotTimeText;
        this.timezoneText = timezoneText;
        this.statusText = statusText;
    }

    /** Stores the appointment and schedules a rebind. */
    public abstract void setAppointment(Appointment appointment);

    /** Stores the row's display data and schedules a rebind. */
    public abstract void setItem(AppointmentItemData item);
}
