/*
 * Each overload copies one event's fields into a new HashMap under fixed snake_case keys. The
 * private constructor keeps the class static-only.
 */
package helpers;

import clevertap.DeviceSynced;
import clevertap.SessionBooked;
import clevertap.UserSignIn;

import java.util.HashMap;

/** Turns analytics events into the name-value maps AnalyticsTracker.pushEvent sends. */
public final class EventMapper {
    private EventMapper() {
    }

    /**
     * A null event throws NullPointerException on field access. A null field is still stored, as a
     * null value under its key, since HashMap accepts null values.
     */
    public static HashMap<String, Object> toMap(UserSignIn event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sign_in_date", event.signInDate);
        map.put("status", event.status);
        return map;
    }

    /**
     * Builds a fresh five-key map on every call, so callers may change it freely.
     */
    public static HashMap<String, Object> toMap(SessionBooked event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("specialist_name", event.specialistName);
        map.put("appointment_date", event.appointmentDate);
        map.put("appointment_start_time", event.appointmentStartTime);
        map.put("appointment_end_time", event.appointmentEndTime);
        map.put("session_location", event.sessionLocation);
        return map;
    }

    public static HashMap<String, Object> toMap(DeviceSynced event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_name", event.deviceName);
        return map;
    }
}
