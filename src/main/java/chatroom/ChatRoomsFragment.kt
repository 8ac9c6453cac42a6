package chatroom

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity

/**
 * A list of chat rooms. On phones (portrait_only) a tapped room opens in its own activity through
 * [chatNavigator]; [openMode] tells the detail screen which list it came from (other_chat_room, 0 for none).
 */
open class ChatRoomsFragment : Fragment() {
    @JvmField
    var openMode: Int = 0

    fun chatNavigator(): ChatNavigator = ChatNavigator
}

/** Opens a chat room in ChatDetailActivity. */
object ChatNavigator {
    fun openRoom(activity: FragmentActivity, room: RoomWithMembersEncounters, roomInfo: String?, openMode: Int) {
        val intent = Intent(activity, ChatDetailActivity::class.java)
        intent.putExtra("room", room)
        if (!roomInfo.isNullOrEmpty()) {
            intent.putExtra("roomInfo", roomInfo)
        }
        if (openMode != 0) {
            intent.putExtra("other_chat_room", openMode)
        }
        activity.startActivity(intent)
    }
}
