package app.encounters;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;

/**
 * A screen listing a patient's encounters that can open the encounter's active call: on
 * portrait-only (phone) layouts through its {@link CallHelper} as a call screen of its own,
 * otherwise in its own detail pane. Implemented by a Fragment, whose getResources() and
 * requireActivity() serve the first two members.
 */
public interface EncountersFragment {
    Resources getResources();

    FragmentActivity requireActivity();

    CallHelper getCallHelper();

    /** Shows the call of the room in the screen's detail pane. */
    void showCall(RoomWithMembersEncounters activeCall, boolean isFromEncounterNote);
}
