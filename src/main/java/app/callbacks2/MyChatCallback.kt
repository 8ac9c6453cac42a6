/*
 * One class serves the my-chats fragment both as a plain function and as a LiveData observer, with
 * mode choosing the handler. Mode 0 hands a room list to the view model, and 1 and 2 post a quiet
 * reload on the UI thread. Mode 3 applies a visibility to the progress view, and 4 toasts
 * non-empty messages. Mode 5 posts the first-room selection after 300 ms. Any other mode, on the
 * value 8 (View.GONE), opens the room named in the fragment's arguments.
 */
package app.callbacks2

import android.os.Handler
import android.os.Looper
import app.common.AppUtils
import di.Injector
import livedata.LiveDataUtils

class MyChatCallback(private val fragment: MyChatFragment, private val mode: Int) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {

    /** As a LiveData observer (the list's loading, message and content states): the same handling. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    private fun onValueChanged(value: Int?) {
        when (mode) {
            3 -> {
                val root = fragment.binding.progressDetail.root
                // The value is applied as a visibility, so a null value throws here.
                root.visibility = value!!
            }
            5 -> Handler(Looper.getMainLooper()).postDelayed(MyChatTask(fragment, 3), 300L)
            else -> if (value != null && value == 8 && fragment.consumeRoomInfo()) {
                if (!fragment.roomInfo.isNullOrEmpty()) {
                    val roomInfo = fragment.roomInfo
                    // roomInfo is cleared before the query, so a later GONE value does not open
                    // the same room again.
                    fragment.roomInfo = ""
                    val repository = Injector.component().chatRepository()
                    val room = repository.getRoom(roomInfo!!)
                    LiveDataUtils.observeOnce(room, fragment.viewLifecycleOwner, androidx.databinding.LiveDataObservers(fragment, 3, roomInfo))
                }
            }
        }
    }

    private fun changeViewVisibility(visible: Boolean?) {
        when (mode) {
            1 -> fragment.activity?.runOnUiThread(MyChatTask(fragment, 1))
            else -> try {
                fragment.activity?.runOnUiThread(MyChatTask(fragment, 2))
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> ChatSearchViewModel.applyRooms(fragment.getViewModel(), value as List<com.d2d.mobile.model.encounter.RoomWithMembersEncounters>?)
            1, 2 -> changeViewVisibility(value as Boolean?)
            4 -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    AppUtils.showToast(fragment.requireActivity(), message)
                }
            }
            else -> onValueChanged(value as Int?)
        }
    }
}
