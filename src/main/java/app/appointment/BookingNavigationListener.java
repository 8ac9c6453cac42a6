/*
 * Opens one of two picker screens from the appointment-booking activity, depending on the
 * destination code fixed at construction. Code 0 builds an intent for ProviderActivity, marks it
 * as coming from booking, adds the patient id as a string and, only when the view model's
 * selectedDate holds TRUE, also adds the selected service and location ids; it is launched through
 * servicePickerLauncher. Any other code opens AppointmentPatientListActivity through
 * providerPickerLauncher. The results come back through whatever callbacks the activity registered
 * with those launchers.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.d2d.mobile.model.appointments.LocationItem;
import com.d2d.mobile.model.appointments.ServiceItem;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.BookAppointmentActivity;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderActivity;
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListActivity;

public final class BookingNavigationListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 opens the provider screen and every other value opens the
     * patient list.
     */
    public final int destination;
    public final BookAppointmentActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent;

        switch (destination) {
            case 0: {
                /* ProviderActivity */
                int initialValue = BookAppointmentActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                intent = new Intent(activity, ProviderActivity.class);

                intent.putExtra("intent_is_from_book_appointment", true);
                AppointmentBookingViewModel appointmentBookingViewModel = activity.viewModel;
                Integer patientId;
                // A missing view model or null patient id still puts the key, with a null string
                // value, rather than leaving it out.
                intent.putExtra("patient_id", appointmentBookingViewModel != null && (patientId = appointmentBookingViewModel.getPatientId()) != null ? patientId.toString() : null);

                boolean bool = false;
                AppointmentBookingViewModel appointmentBookingViewModel2 = activity.viewModel;
                LiveData selectedDate;
                if (appointmentBookingViewModel2 != null && (selectedDate = appointmentBookingViewModel2.selectedDate) != null) {
                    // areEqual against Boolean.TRUE makes a null or FALSE value count as false.
                    // The service radio option in BookingOptionListener posts TRUE here and the
                    // provider option posts FALSE.
                    bool = Intrinsics.areEqual(selectedDate.getValue(), Boolean.TRUE);
                }
                if (bool) {
                    AppointmentBookingViewModel serviceViewModel = activity.viewModel;
                    LiveData selectedService;
                    ServiceItem item;
                    Integer serviceId;
                    // Any null link in the chain (view model, LiveData, item or id) gives a null
                    // extra under this key.
                    intent.putExtra("intent_service_id", serviceViewModel != null && (selectedService = serviceViewModel.selectedService) != null && (item = (ServiceItem) selectedService.getValue()) != null && (serviceId = item.getId()) != null ? serviceId.toString() : null);
                }

                // The flag is reset and read again from selectedDate, so the location id follows
                // the same TRUE-only rule as the service id.
                bool = false;
                appointmentBookingViewModel2 = activity.viewModel;
                if (appointmentBookingViewModel2 != null) {
                    selectedDate = appointmentBookingViewModel2.selectedDate;
                    if (selectedDate != null)
                        bool = Intrinsics.areEqual(selectedDate.getValue(), Boolean.TRUE);
                }
                if (bool) {
                    AppointmentBookingViewModel locationViewModel = activity.viewModel;
                    LiveData selectedLocation;
                    LocationItem locationItem;
                    Integer locationId;
                    intent.putExtra("intent_location_id", locationViewModel != null && (selectedLocation = locationViewModel.selectedLocation) != null && (locationItem = (LocationItem) selectedLocation.getValue()) != null && (locationId = locationItem.getId()) != null ? locationId.toString() : null);
                }
                // Launched with no options.
                activity.servicePickerLauncher.launch(intent, null);
                break;
            }

            default: {
                int initialValue = BookAppointmentActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                intent = new Intent(activity, AppointmentPatientListActivity.class);

                intent.putExtra("intent_is_from_book_appointment", true);
                // Only the from-booking flag is passed here; no patient, service or location ids.
                activity.providerPickerLauncher.launch(intent, null);
                break;
            }
        }
    }

    public BookingNavigationListener(BookAppointmentActivity bookAppointmentActivity, int i) {
        this.destination = i;
        this.activity = bookAppointmentActivity;
    }
}
