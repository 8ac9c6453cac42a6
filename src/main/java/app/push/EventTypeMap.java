/*
 * Lookup table, filled once at class load, that turns an EventGroup ordinal into a case number: 1,
 * 2 or 3 for three named groups and 0 for any other.
 */
package app.push;

import com.clevertap.android.sdk.events.EventGroup;

public abstract class EventTypeMap {
    // Maps each EventGroup ordinal to its switch case index.
    public static final int[] SWITCH_MAP_EVENT_GROUP;

    static {
        int[] map = new int[EventGroup.values().length];
        // Swallowing NoSuchFieldError means a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[EventGroup.PUSH_NOTIFICATION_VIEWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EventGroup.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EventGroup.VARIABLES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP_EVENT_GROUP = map;
    }
}
