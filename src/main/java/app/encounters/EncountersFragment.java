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

    /** The list the screen shows (its encounter list type, passed on when a room is opened). */
    int getListType();

    EncountersViewModel getViewModel();

    /** The screen's view model: opens a listed room's chat. */
    interface EncountersViewModel {
        void openChatDetail(android.app.Activity activity, RoomWithMembersEncounters room, int listType);
    }
}
