/*
 * Gson type token used by storeRoom to read JSON as WaitingRoomAppointmentItem.
 */
package app.common;

import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;
import com.google.gson.reflect.TypeToken;

public final class WaitingRoomAppointmentToken extends TypeToken<WaitingRoomAppointmentItem> {
}
