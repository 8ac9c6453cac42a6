package app.database;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;

import java.util.List;

import app.database.dao.RoomEncounterDao;
import repository.ChatRepository;

/** Room queries the other-chats list observes. */
public final class RoomQueries {
    private RoomQueries() {
    }

    /**
     * The newest stored room of the other providers' chats (listing type 1), read again whenever a
     * room table is written; nothing is delivered while there is none.
     */
    @SuppressWarnings("unchecked")
    public static LiveData<RoomWithMembersEncounters> observeRooms(RoomEncounterDao dao) {
        LiveData<List<RoomWithMembersEncounters>> rooms = dao.__db.getInvalidationTracker().createLiveData(
                ChatRepository.ROOM_TABLES, false, () -> (List<RoomWithMembersEncounters>) dao.getRoomsByType(1));
        MediatorLiveData<RoomWithMembersEncounters> newest = new MediatorLiveData<>();
        newest.addSource(rooms, list -> {
            if (list != null && !list.isEmpty()) {
                newest.setValue(list.get(0));
            }
        });
        return newest;
    }
}
