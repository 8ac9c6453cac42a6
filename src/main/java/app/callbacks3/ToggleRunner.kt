/*
 * Runs one of three actions chosen by mode. Mode 0 sets a back-press callback's enabled state.
 * Modes 1 and 2 snapshot a chat view model's rooms and queue them, along with the flag, for
 * publishing on a background executor that all instances share.
 */
package app.callbacks3

import androidx.activity.OnBackPressedCallback
import java.util.concurrent.Executors
import app.chat2.ChatListViewModel
import app.chat2.ChatRoomViewModel

// Body chosen by mode.
class ToggleRunner(val target: Any?, val enabled: Boolean, val mode: Int) :
    Function0<Unit> {

    private companion object {
        /**
         * A single thread serves every instance and every mode.
         */
        private val publisher = Executors.newSingleThreadExecutor()
    }

    override fun invoke() {
        when (mode) {
            // This runs on the calling thread, so the callback's state changes before invoke
            // returns.
            0 -> (target as OnBackPressedCallback).isEnabled = enabled
            1 -> {
                val viewModel = target as ChatRoomViewModel
                // Publishing runs on one background thread, so repeated toggles finish in call
                // order.
                val rooms = ArrayList(viewModel.rooms)
                // The list was copied on the calling thread, so the queued task publishes the
                // rooms as they stood at the call, not any later changes.
                publisher.execute(Runnable { viewModel.publishRooms(rooms, enabled) })
            }
            else -> {
                // Any mode other than 0 or 1 lands here and expects a ChatListViewModel.
                val viewModel = target as ChatListViewModel
                val rooms = ArrayList(viewModel.rooms)
                publisher.execute(Runnable { viewModel.publishRooms(rooms, enabled) })
            }
        }
    }
}
