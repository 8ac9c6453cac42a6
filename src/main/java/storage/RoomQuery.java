package storage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;

/**
 * One stored chat room (with its members and encounters) looked up by id, as live data: it follows
 * the query it is built over, so a later write of the room is delivered again.
 */
public final class RoomQuery extends MediatorLiveData<RoomWithMembersEncounters> {
    public final String roomId;

    public RoomQuery(String roomId, LiveData<RoomWithMembersEncounters> source) {
        this.roomId = roomId;
        addSource(source, this::setValue);
    }
}
