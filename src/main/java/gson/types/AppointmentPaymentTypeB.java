/*
 * Subclassing TypeToken captures Appointment.AppointmentPayment as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.appointments.Appointment;
import com.google.gson.reflect.TypeToken;

public final class AppointmentPaymentTypeB extends TypeToken<Appointment.AppointmentPayment> {
}
