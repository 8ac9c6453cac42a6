package app.callbacks3

import androidx.activity.OnBackPressedCallback
import app.chat2.ChatListViewModel
import app.chat2.ChatRoomViewModel

// Body chosen by mode.
class ToggleRunner(val target: Any?, val enabled: Boolean, val mode: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (mode) {
            // Mode 0 only sets the flag and runs on the caller's thread.
            0 -> (target as OnBackPressedCallback).isEnabled = enabled
            1 -> {
                val viewModel = target as ChatRoomViewModel
                // Publishing runs on a new thread per call, so repeated toggles can finish out of
                // order.
                Thread(Runnable { viewModel.publishRooms(ArrayList(viewModel.rooms), enabled) }).start()
            }
            else -> {
                val viewModel = target as ChatListViewModel
                Thread(Runnable { viewModel.publishRooms(ArrayList(viewModel.rooms), enabled) }).start()
            }
        }
    }
}
