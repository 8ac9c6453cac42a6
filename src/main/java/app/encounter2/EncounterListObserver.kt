/*
 * Applies one observed value to the encounter list fragment, with kind choosing how it is read: 0
 * sets the progress overlay visibility, 1 toasts a non-empty message, and any other kind merges a
 * page of encounters into the view model and then posts an EncounterTask to the UI thread.
 */
package app.encounter2

import android.app.Activity
import app.common.AppUtils
import com.d2d.mobile.model.encounter.EncounterListResponse
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment

/** Handles the values observed by the encounter list, selected by [kind]. */
class EncounterListObserver(
    private val fragment: EncounterListFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val visibility = p as Int
                fragment.binding.progressLayout.root.visibility = visibility
            }
            1 -> {
                val msg = p as String?
                if (!msg.isNullOrEmpty()) AppUtils.showToast(fragment.requireActivity(), msg)
            }
            else -> {
                val response = p as EncounterListResponse
                val viewModel = fragment.viewModel ?: return
                val activity: Activity = fragment.requireActivity()
                // Page 1 replaces the list, and later pages append to it.
                if (viewModel.currentPage == 1) viewModel.encounters.clear()
                val data = response.data
                if (!data.isNullOrEmpty()) {
                    val tot = response.total
                    // Rounds the page count up by tens: a total of 25 gives 2 plus 1 for the
                    // remainder, so 3, while 20 stays at 2.
                    var pages = tot / 10
                    if (tot % 10 in 1..9) pages++
                    viewModel.lastPage = pages
                    viewModel.encounters.addAll(data)
                }
                activity.runOnUiThread(EncounterTask(viewModel, 1))
            }
        }
    }
}
