/*
 * Routes values observed by ClosedChatFragment to one of five branches chosen by kind, which is
 * fixed at construction. Kind 0 posts the loading runnable, 1 replaces the list from a ChatRoom, 2
 * may open the first room, 3 sets the no-data view's visibility, and any other kind toasts a
 * message.
 */
package app.chat2

import app.common.AppUtils
import app.dispatch.FlagRunnable
import com.d2d.mobile.model.chat.ChatRoom

class ClosedChatHandler(
    val fragment: ClosedChatFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.activity?.runOnUiThread(FlagRunnable(true, fragment, 7))
            }
            1 -> {
                val room = p1 as ChatRoom
                val viewModel = fragment.getViewModel()
                val activity = fragment.requireActivity()
                // The rooms of the event replace the shown list, on the main thread.
                activity.runOnUiThread {
                    // Null data becomes an empty list, which clears the rows.
                    viewModel.publishRooms(ArrayList(room.data ?: mutableListOf()), true)
                }
            }
            2 -> applyState(p1 as Int?)
            3 -> {
                fragment.binding.noDataBinding.root.setVisibility(p1 as Int)
            }
            else -> {
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    AppUtils.showToast(fragment.requireActivity(), message)
                }
            }
        }
    }

    fun applyState(p1: Int?) {
        // Ignores its parameter and reads roomsState itself. Setting 2 before opening means the
        // next dispatch sees 2 and returns, so each move to 1 opens the first room only once.
        if (fragment.getViewModel().rooms.isNotEmpty()) {
            val value = fragment.getViewModel().roomsState.value
            // Opens the first room once the list has reached state 1
            if (value != null && value == 1) {
                fragment.getViewModel().roomsState.setValue(2)
                fragment.getViewModel().memberSource.selectedPosition = (0)
                fragment.getViewModel().memberSource.notifyDataSetChanged()
                fragment.openChatDetail(fragment.getViewModel().memberSource.getRoomAt(0))
            }
        }
    }
}
