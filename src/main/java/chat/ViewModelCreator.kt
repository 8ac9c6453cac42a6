package chat

import androidx.lifecycle.ViewModel
import app.mvi.BaseStateFragment
import app.work.store.ViewModelProvider
import chatlist.ChatListViewModel
import app.callbacks2.ChatSearchViewModel
import app.callbacks2.ChatsViewModel
import encounter.EncounterViewModel
import encounterdetail.EncounterDetailViewModel
import app.telrano.TelraNoViewModel
import app.chat2.ChatRoomViewModel
import room.RoomDetailViewModel
import app.waiting.WaitingListViewModel

/**
 * Builds the view model chosen by index, scoped to fragment and created through fragment.factory.
 */
class ViewModelCreator(private val fragment: BaseStateFragment, private val index: Int) : () -> ViewModel {

    /**
     * Indexes 0 to 8 each name one view model; 9 and every other value, negative ones included,
     * give the room detail view model.
     */
    override fun invoke(): ViewModel = when (index) {
        0 -> ViewModelProvider(fragment, fragment.factory).get(ChatDetailViewModel::class.java)
        1 -> ViewModelProvider(fragment, fragment.factory).get(TelraNoViewModel::class.java)
        2 -> ViewModelProvider(fragment, fragment.factory).get(EncounterViewModel::class.java)
        3 -> ViewModelProvider(fragment, fragment.factory).get(EncounterDetailViewModel::class.java)
        4 -> ViewModelProvider(fragment, fragment.factory).get(ChatListViewModel::class.java)
        5 -> ViewModelProvider(fragment, fragment.factory).get(ChatSearchViewModel::class.java)
        6 -> ViewModelProvider(fragment, fragment.factory).get(ChatsViewModel::class.java)
        7 -> ViewModelProvider(fragment, fragment.factory).get(WaitingListViewModel::class.java)
        8 -> ViewModelProvider(fragment, fragment.factory).get(ChatRoomViewModel::class.java)
        else -> ViewModelProvider(fragment, fragment.factory).get(RoomDetailViewModel::class.java)
    }

}
