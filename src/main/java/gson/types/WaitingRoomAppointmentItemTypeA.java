/*
 * Subclassing TypeToken captures WaitingRoomAppointmentItem as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;
import com.google.gson.reflect.TypeToken;

public final class WaitingRoomAppointmentItemTypeA extends TypeToken<WaitingRoomAppointmentItem> {
}
