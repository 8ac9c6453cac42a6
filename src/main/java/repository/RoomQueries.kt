package repository

import androidx.lifecycle.LiveData
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters

/** Room list queries the chat screens observe. */
object RoomQueries {
    /**
     * The provider's own rooms (listing type 0, the rooms my chats' fetch reads too), kept current while
     * observed; the other and closed lists' rooms, stored beside them, stay out.
     */
    @JvmStatic
    fun roomsLiveData(repository: ChatRepository): LiveData<List<RoomWithMembersEncounters>> =
        repository.observeRoomsByType(0)
}
