package appointments;

import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;

import lists.IntListConverter;

/** Room type converter of encounters.appointment (the waiting-room appointment JSON). */
public final class AppointmentConverter {
    public static WaitingRoomAppointmentItem toAppointment(String json) {
        return IntListConverter.toAppointment(json);
    }
}
