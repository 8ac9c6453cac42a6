package app.dispatch2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatTextView
import chat.ChatDetailViewModel
import com.d2d.mobile.databinding.FragmentChatDetailBinding
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment

// The steps DispatchRunnable's room-set kind (19) takes, on the chat detail screen's real members.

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
