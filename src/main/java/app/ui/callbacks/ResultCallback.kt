/*
 * Handles a notes load for MonitoringViewModel. On success it hides progress, clears the empty
 * state, sorts the list and shows it through the note adapter; on failure it only calls
 * onRequestFailed.
 */
package app.ui.callbacks

import android.view.View
import com.d2d.mobile.model.note.Note
import n1.ListOrderings as SortComparator
import java.util.Collections

/**
 * Kind 0 receives the loaded list and fills the adapter; any other kind handles an error.
 */
class ResultCallback(
    val state: MonitoringViewModel,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                val list = response as MutableList<Any?>
                state.progressVisibility.setValue(View.GONE)
                state.emptyState.set(false)
                val adapter = state.noteAdapter
                // The list is sorted in place with ListOrderings mode 11, and that same list then
                // becomes the adapter's data.
                Collections.sort(list, SortComparator(11))
                adapter.mData = list as List<Note>
                adapter.notifyDataSetChanged()
            }
            else -> {
                val e = response as Throwable
                MonitoringViewModel.onRequestFailed(state)
            }
        }
    }
}
