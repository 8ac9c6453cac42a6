/*
 * Performs one step of the waiting room's load, refresh and close flows on a WaitingFragment, with
 * mode choosing the step. Steps chain by creating new instances. Mode 2 runs on a background
 * thread, reads and filters encounters, hands them to MultiTaskRunnable, then posts mode 3 to
 * redraw. Mode 4 closes the long-clicked conversation off the UI thread and posts mode 5 to remove
 * that row. Mode 6 schedules mode 7 after a delay. All steps share the fragment's encounters list
 * and mLongClickedPosition, so the position must still match the list when modes 4 and 5 run.
 */
package app.waiting

import com.d2d.mobile.database.AppDatabase
import android.os.Handler
import android.os.Looper
import android.view.View
import app.logging.ErrorLogger
import app.dispatch.MultiTaskRunnable
import app.home.TaskRunnable
import app.logging.Logger2
import app.util.IdConverter
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment
import kotlin.jvm.internal.Ref

/**
 * Runnable for performing waiting room data processing.
 *
 * This class implements multiple operation types including list loading,
 * UI updates, and item management; [mode] selects the operation.
 *
 * @property waitingFragment Target [WaitingFragment] instance for callback invocation.
 */
class WaitingRoomRunnable(
    private val waitingFragment: WaitingFragment,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            // Mode 0 only sets the refresh flag.
            0 -> waitingFragment.refreshPending = true
            1 -> {
                // The database read runs on the calling thread, and its result is passed to
                // TaskRunnable on the UI thread. The result is dropped if the fragment has no
                // activity.
                val customer = AppDatabase.getInstance()
                    .customerDao()
                    .getCustomer("EVERYTHING")
                waitingFragment.activity?.runOnUiThread(
                    TaskRunnable(customer, 14, waitingFragment)
                )
            }
            2 -> {
                try {
                    val activity = waitingFragment.activity
                    // Without an attached activity, the reset and reload are skipped, and the mode
                    // 3 post further down is dropped too.
                    if (activity != null) {
                        // All four filters are reset to -1 and encounters is emptied before the
                        // lists are read.
                        waitingFragment.waitingFilter = -1
                        waitingFragment.sortOrder = -1
                        waitingFragment.statusFilter = -1
                        waitingFragment.typeFilter = -1
                        waitingFragment.encounters = ArrayList()

                        // The Ref.ObjectRef boxes let the filtered lists be reassigned, then
                        // shared with MultiTaskRunnable by reference.
                        val viewEncounters = Ref.ObjectRef<List<EncountersItem>?>()
                        viewEncounters.element = waitingFragment.viewModel.repository.getViewEncounters()
                        val newEncounters = Ref.ObjectRef<List<EncountersItem>?>()
                        newEncounters.element = waitingFragment.viewModel.repository.getNewEncounters()

                        // Keep only encounters that the logged-in user is a member of
                        if (Logger2.getIntPref(0, "prefWaitingRoomPatientFilter") == 1) {
                            // The member filter applies only when the preference equals 1 and a
                            // login row with an id exists. Otherwise both lists pass through
                            // unchanged.
                            val userId = AppDatabase.getInstance()
                                .loginDao()
                                .getLoginData()?.id
                            if (userId != null) {
                                val currentUserId = userId.toInt()
                                if (!viewEncounters.element.isNullOrEmpty()) {
                                    // An encounter is kept when at least one member has a
                                    // non-empty userId that IdConverter.parseId maps to the
                                    // current user. For example, with user 42, an encounter whose
                                    // members parse to 7 and 42 stays, while one with only 7, or
                                    // with null members, is dropped.
                                    viewEncounters.element = viewEncounters.element?.filter { item ->
                                        !item.members?.filter { member ->
                                            member.userId.isNotEmpty() &&
                                                    IdConverter.parseId(
                                                        member.userId
                                                    ) == currentUserId
                                        }.isNullOrEmpty()
                                    }
                                }
                                // The same membership rule is applied to the new encounters list.
                                if (!newEncounters.element.isNullOrEmpty()) {
                                    newEncounters.element = newEncounters.element?.filter { item ->
                                        !item.members?.filter { member ->
                                            member.userId.isNotEmpty() &&
                                                    IdConverter.parseId(
                                                        member.userId
                                                    ) == currentUserId
                                        }.isNullOrEmpty()
                                    }
                                }
                            }
                        }

                        // MultiTaskRunnable is posted to the UI thread before mode 3, so it runs
                        // first in the queue.
                        activity.runOnUiThread(
                            MultiTaskRunnable(
                                viewEncounters,
                                newEncounters,
                                waitingFragment,
                                activity,
                                7
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // A failure is logged and the MultiTaskRunnable post is skipped, but the mode
                    // 3 post after the try still runs.
                    ErrorLogger.log("getWaitingRoomFromDb error: ", ex, false)
                }

                waitingFragment.activity?.runOnUiThread(WaitingRoomRunnable(waitingFragment, 3))
            }
            3 -> {
                // Redraws the whole list from encounters and ends the loading state.
                val adapter = waitingFragment.viewModel.adapter
                adapter.updateRooms(waitingFragment.encounters)
                adapter.notifyDataSetChanged()
                // Hides the progress layout.
                waitingFragment.viewModel.progressVisibility.setValue(View.GONE)
                waitingFragment.viewModel.loading.set(false)
            }
            4 -> {
                try {
                    // mLongClickedPosition must index encounters. An out-of-range value throws and
                    // is only logged, and mode 5 is then not posted.
                    waitingFragment.viewModel.repository.closeConversation(
                        waitingFragment.encounters[waitingFragment.mLongClickedPosition].id
                    )
                    waitingFragment.activity?.runOnUiThread(WaitingRoomRunnable(waitingFragment, 5))
                } catch (ex: Exception) {
                    ErrorLogger.log("closeConversationDisposable error: ", ex, false)
                }
            }
            5 -> {
                // Removes the row at the same position that was closed, then notifies only that
                // row.
                waitingFragment.encounters.removeAt(waitingFragment.mLongClickedPosition)
                val adapter = waitingFragment.viewModel.adapter
                adapter.updateRooms(waitingFragment.encounters)
                adapter.notifyItemRemoved(waitingFragment.mLongClickedPosition)
            }
            6 -> {
                // Mode 7 runs 1500 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(WaitingRoomRunnable(waitingFragment, 7), 1500L)
            }
            // Mode 7 passes false as the first flag of updateLoadingState, while mode 8 and any
            // other value pass true.
            7 -> waitingFragment.viewModel.updateLoadingState(false, false)
            else -> waitingFragment.viewModel.updateLoadingState(true, false)
        }
    }
}
