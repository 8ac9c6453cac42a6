package dao;

import androidx.lifecycle.LiveData;

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;

import di.Injector;
import storage.RoomQuery;

/**
 * The chat screens' access to the stored chat rooms (table room): deleteByRoomStatement deletes one
 * room by its id; findRoom follows one room with its members and encounters.
 */
public final class ChatRoomDaoImpl {
    public final w5.c0_2 database;
    public final u.e_2 deleteByRoomStatement;

    public ChatRoomDaoImpl(w5.c0_2 database) {
        this.database = database;
        this.deleteByRoomStatement = new u.e_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM room WHERE id = ?";
            }
        };
    }

    /** The stored room roomId with its members and encounters, delivered again when it is written. */
    @SuppressWarnings("unchecked")
    public RoomQuery findRoom(String roomId) {
        LiveData<RoomWithMembersEncounters> room =
                (LiveData<RoomWithMembersEncounters>) (LiveData<?>) Injector.component().chatRepository().getRoom(roomId);
        return new RoomQuery(roomId, room);
    }
}
