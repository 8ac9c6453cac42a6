/*
 * Factory lambda that returns a view model from a ViewModelProvider built on the fragment, with
 * fragment.subscriptions as the factory and the class picked by index. ViewModelProvider keeps
 * view models per owner and class, so repeated calls with the same index on the same fragment
 * return the same instance.
 */
package chat

import androidx.lifecycle.ViewModel
import app.mvi.BaseStateFragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.ChatListViewModel
import app.callbacks2.ChatSearchViewModel
import app.callbacks2.ChatsViewModel
import app.encounter2.EncounterViewModel
import app.encounter3.EncounterViewModel as EncounterDetailViewModel
import app.telrano.TelraNoViewModel
import app.chat2.ChatRoomViewModel
import app.chat2.ChatListViewModel as RoomDetailViewModel
import app.waiting.WaitingListViewModel

/**
 * Builds the view model chosen by index, scoped to fragment and created through fragment.subscriptions.
 */
class ViewModelCreator(private val fragment: BaseStateFragment<*, *>, private val index: Int) : () -> ViewModel {

    /**
     * Indexes 0 to 8 each name one view model; 9 and every other value, negative ones included,
     * give the closed chat list view model (ClosedChatFragment).
     */
    override fun invoke(): ViewModel = when (index) {
        // ChatDetailViewModel here is the class from this package; the import aliases keep apart
        // two EncounterViewModel classes and two ChatListViewModel classes.
        0 -> ViewModelProvider(fragment, fragment.subscriptions).get(ChatDetailViewModel::class.java)
        1 -> ViewModelProvider(fragment, fragment.subscriptions).get(TelraNoViewModel::class.java)
        2 -> ViewModelProvider(fragment, fragment.subscriptions).get(EncounterViewModel::class.java)
        3 -> ViewModelProvider(fragment, fragment.subscriptions).get(EncounterDetailViewModel::class.java)
        // Index 4 gives app.callbacks2.ChatListViewModel, while the fallback gives
        // app.chat2.ChatListViewModel through the RoomDetailViewModel alias. These are distinct
        // types despite the shared simple name.
        4 -> ViewModelProvider(fragment, fragment.subscriptions).get(ChatListViewModel::class.java)
        5 -> ViewModelProvider(fragment, fragment.subscriptions).get(ChatSearchViewModel::class.java)
        6 -> ViewModelProvider(fragment, fragment.subscriptions).get(ChatsViewModel::class.java)
        7 -> ViewModelProvider(fragment, fragment.subscriptions).get(WaitingListViewModel::class.java)
        8 -> ViewModelProvider(fragment, fragment.subscriptions).get(ChatRoomViewModel::class.java)
        else -> ViewModelProvider(fragment, fragment.subscriptions).get(RoomDetailViewModel::class.java)
    }

}
