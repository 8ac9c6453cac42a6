package lists;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;

import java.util.List;

/**
 * Room type converter of integer list columns (an ECG record's decompressed samples, recordData)
 * kept as JSON text. A null list is stored as SQL NULL and read back as null.
 */
public final class IntListConverter {
    private static final Gson GSON = new Gson();

    public static String toJson(List<Integer> values) {
        return values == null ? null : GSON.toJson(values);
    }

    public static String encode(List<Integer> values) {
        return toJson(values);
    }

    public static List<Integer> toIntList(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Integer>>() { }.getType());
    }

    /**
     * The waiting-room appointment an encounter row keeps as JSON (RoomEncounterDao reads it
     * through this converter); null stays null.
     */
    public static WaitingRoomAppointmentItem toAppointment(String json) {
        return json == null ? null : GSON.fromJson(json, WaitingRoomAppointmentItem.class);
    }

    public static String fromAppointment(WaitingRoomAppointmentItem appointment) {
        return appointment == null ? null : GSON.toJson(appointment);
    }

    /** toIntList under the name the dashboard's patient reader calls. */
    public static List<Integer> toList(String json) {
        return toIntList(json);
    }
}
