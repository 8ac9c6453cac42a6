package repository

import androidx.lifecycle.LiveData
import app.database.dao.RoomEncounterDao
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters

/**
 * The chat rooms as the screens read them: rows of the Room database's room tables (written there by
 * the socket's room listing, new-room and room-updated events), with their members and encounters.
 */
class ChatRepository(val roomEncounterDao: RoomEncounterDao) {

    /** Rooms of one listing type (0 my chats, 1 other chats, 2 closed chats), newest first; blocking, call off the main thread. */
    fun getRoomsByType(type: Int): ArrayList<RoomWithMembersEncounters> =
        roomEncounterDao.getRoomsByType(type) as ArrayList<RoomWithMembersEncounters>

    /** Accepted rooms with messages from others the given user has not read yet; blocking. */
    fun getRoomsWithUnreadChats(userId: String): ArrayList<RoomWithMembersEncounters> =
        roomEncounterDao.getUnreadRooms(userId) as ArrayList<RoomWithMembersEncounters>

    /** The rooms the provider accepted; blocking. */
    fun getAcceptedRooms(): ArrayList<RoomWithMembersEncounters> =
        roomEncounterDao.getAcceptedRooms() as ArrayList<RoomWithMembersEncounters>

    /** One room by id, re-read whenever the room or its members/encounters change. */
    fun getRoom(roomId: String): LiveData<RoomWithMembersEncounters?> =
        roomEncounterDao.observeRoom(roomId) as LiveData<RoomWithMembersEncounters?>

    /** The accepted rooms of one listing type (0 my chats, 1 other chats, 2 closed), re-read whenever a room table changes. */
    fun observeRoomsByType(type: Int): LiveData<List<RoomWithMembersEncounters>> =
        roomEncounterDao.__db.invalidationTracker.createLiveData<List<RoomWithMembersEncounters>>(ROOM_TABLES, false) { getRoomsByType(type) }

    companion object {
        /** The tables a room row is read from (as RoomEncounterDao.observeRoom lists them). */
        @JvmField
        val ROOM_TABLES = arrayOf(
            "room_member_reference", "members", "room_encounter_reference", "encounters",
            "waitingRoomProviderReference", "waitingRoomProvider", "waitingRoomAppointmentReference",
            "waitingRoomAppointment", "room"
        )
    }
}
