package app.dispatch2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatTextView
import app.device.DeviceState
import chat.ChatDetailViewModel
import com.d2d.mobile.databinding.FragmentChatDetailBinding
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity

// The steps DispatchRunnable's room-set (19) and device-session (4) kinds take, on the chat
// detail screen's and the Bluetooth measurement screen's real members.

/** Loads the room by id from the database into the view model's room data. */
fun ChatDetailViewModel.loadRoom(roomId: String) = getRoom(roomId)

/** The chat detail screen's view binding. */
val ChatDetailFragment.binding3: FragmentChatDetailBinding get() = binding

/** The encounter's chief complaint line above the messages. */
val FragmentChatDetailBinding.complaintText: AppCompatTextView get() = etReason

/** The message list. */
val FragmentChatDetailBinding.messageRecycler: RecyclerView get() = rvChat

/** The placeholder shown while the room is being connected and loaded. */
val FragmentChatDetailBinding.connectingLayout: View get() = shimmerLayout

/** A room not accepted yet from the waiting room: its state is synced again from the server. */
fun ChatDetailFragment.updateChatStatus() {
    if (roomId.isNotEmpty()) getViewModel().syncRoom(roomId)
}

/** The header (name, encounter type, photo) from the room this screen shows. */
fun ChatDetailFragment.setHeaderData() = setToolbar()

/**
 * The end of a device session, on the UI thread: records received are shown as the
 * measurement's result (with its save action); a session that brought none shows the
 * disconnected state with a retry. [kind] tells the call sites apart.
 */
fun ErrorRunnable(activity: AddBluetoothDetailActivity, kind: Int, state: DeviceState): Runnable = Runnable {
    if (activity.isFinishing) return@Runnable
    if (state.records.isNullOrEmpty() && state.values.isNullOrEmpty()) {
        activity.showDisconnectedState()
    } else {
        activity.showMeasurementState()
    }
}
