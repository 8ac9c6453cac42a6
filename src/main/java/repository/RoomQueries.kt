package repository

import androidx.lifecycle.LiveData
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters

/** Room list queries the chat screens observe. */
object RoomQueries {
    /** The provider's own (accepted) rooms, kept current while observed. */
    @JvmStatic
    fun roomsLiveData(repository: ChatRepository): LiveData<List<RoomWithMembersEncounters>> =
        repository.observeAcceptedRooms()
}
