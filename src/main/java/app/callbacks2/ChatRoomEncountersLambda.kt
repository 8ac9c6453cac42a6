/*
 * Runs one of several OtherChatsFragment callbacks, picked by kind: kind 1 takes an Int visibility
 * for the fragment's empty layout, and kinds other than 0 and 1 post the room to the UI thread
 * through OtherChatRunnable, skipped while the fragment has no activity.
 */
package app.callbacks2

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters

// kind picks which of the merged fragment callbacks this instance runs
class ChatRoomEncountersLambda(private val target: OtherChatsFragment, private val kind: Int) :
    (Any?) -> Unit {
    private fun handleEncounters(encounters: RoomWithMembersEncounters) {
        when (kind) {
            0 -> {}
            else -> target.activity?.runOnUiThread(
                OtherChatRunnable(encounters, target)
            )
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> handleEncounters(p1 as RoomWithMembersEncounters)
            1 -> {
                val visibility = p1 as Int
                // The Int is a View visibility such as View.GONE (8); a null binding, emptyLayout
                // or e skips the write.
                target.binding?.emptyLayout?.e?.visibility = visibility
            }
            else -> handleEncounters(p1 as RoomWithMembersEncounters)
        }
    }
}
