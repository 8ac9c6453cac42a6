package app.encounters;

import android.app.Activity;

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;

/** Opens the call of an encounter's room as a call screen of its own, from the given activity. */
public interface CallHelper {
    void openCall(Activity activity, RoomWithMembersEncounters activeCall, boolean isFromEncounterNote);
}
