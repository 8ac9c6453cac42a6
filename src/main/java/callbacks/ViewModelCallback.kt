package callbacks

import app.callbacks2.ChatListViewModel
import app.callbacks2.ChatsViewModel
import app.chat.ChatSocketManager
import app.common.AppFlags

/**
 * The rooms sync request a list loader puts in ChatCallbacks.roomsSyncHolder and runs: asks the server
 * for the list's rooms on the socket (its answer is written to the room tables, where SyncState reads it).
 * Kind 25: my chats (ChatListViewModel, listing type 2); 26: other chats (ChatsViewModel, listing type 1).
 */
class ViewModelCallback(private val kind: Int, private val viewModel: Any) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            25 -> ChatSocketManager.emitRoomListing(2, AppFlags.isClosedShown, "", (viewModel as ChatListViewModel).currentPage)
            else -> ChatSocketManager.emitRoomListing(1, AppFlags.isClosedShown, "", (viewModel as ChatsViewModel).page)
        }
        return Unit
    }
}
