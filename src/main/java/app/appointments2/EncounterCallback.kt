/*
 * Passes observed values to AppointmentsFragment, using an index fixed at construction to choose
 * what happens. Indices 0 and 2 send room encounters to RoomOpenRunnable, 1 reads a message and
 * roomId from a map, and any other index sets the no-data view's visibility. All UI work is posted
 * with runOnUiThread, so nothing runs when the fragment has no activity.
 */
package app.appointments2

import app.dispatch.DispatchTask
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import java.util.HashMap
import kotlin.jvm.internal.Ref

class EncounterCallback(
    private val owner: AppointmentsFragment,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (index) {
            0 -> handleEncounters(t as RoomWithMembersEncounters?)
            1 -> {
                // A null map or a missing key leaves an empty string. A key that is present with a
                // null value becomes "null", because toString is called on it.
                val data = t as HashMap<*, *>?
                val message = Ref.ObjectRef<String>()
                message.element = ""
                val chartId = Ref.ObjectRef<String>()
                chartId.element = ""
                if (data != null) {
                    if (data.containsKey("message")) {
                        message.element = data["message"].toString()
                    }
                    if (data.containsKey("roomId")) {
                        chartId.element = data["roomId"].toString()
                    }
                }

                owner.activity?.runOnUiThread(DispatchTask(21, owner, message, chartId))
            }
            2 -> handleEncounters(t as RoomWithMembersEncounters?)
            else -> {
                // A null value (a load starting) leaves the no-data view as it is.
                val index = t as Int?
                index?.let { owner.binding?.noDataView?.root?.visibility = it }
            }
        }
    }

    fun handleEncounters(encounters: RoomWithMembersEncounters?) {
        // From invoke, only indices 0 and 2 reach this method. Index 0 uses one argument order of
        // RoomOpenRunnable, and every other index uses the reversed order.
        when (index) {
            0 -> owner.activity?.runOnUiThread(RoomOpenRunnable(owner, encounters))
            else -> owner.activity?.runOnUiThread(RoomOpenRunnable(encounters, owner))
        }
    }
}
