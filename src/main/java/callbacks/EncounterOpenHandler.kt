package callbacks

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.waiting.WaitingListViewModel
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.Room
import com.d2d.mobile.model.encounter.RoomEncounter
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity

/**
 * Waits for the server's answer to opening [requested] from the waiting room (the fetched
 * encounter on AppConstants.encounterEvents). The answer for this encounter ends the wait and
 * opens its chat room (extra "room_encounter": the encounter with its room and the room's members, the
 * encounter's, whom the chat and its call take the patient from); answers for other
 * encounters are ignored. With [isRefresh] (the row's Call: a started encounter) the chat opens with its call
 * (extra "intent_is_from_call", which the chat reads to start it) and the waiting list loads again.
 */
class EncounterOpenHandler(
    private val viewModel: WaitingListViewModel,
    private val requested: EncountersItem,
    private val isRefresh: Boolean,
    private val activity: FragmentActivity,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val encounter = value as? EncountersItem ?: return
        if (encounter.id != requested.id) return
        viewModel.disposable?.dispose()
        val roomEncounter = RoomEncounter(encounter, Room(id = encounter.room ?: requested.room ?: "")
            .apply { members = encounter.members ?: members })
        val intent = Intent(activity, ChatDetailActivity::class.java)
        intent.putExtras(Bundle().apply { putSerializable("room_encounter", roomEncounter); putBoolean("intent_is_from_call", isRefresh) })
        activity.startActivity(intent)
        if (isRefresh) viewModel.loadEncounters()
    }
}
