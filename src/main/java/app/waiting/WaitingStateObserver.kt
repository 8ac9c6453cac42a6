/*
 * Reacts to values delivered for a WaitingFragment, and mode decides how each value is read. Mode
 * 0 applies an Int as the visibility of the no-data view. Modes 1 to 4 read a Boolean and are
 * handled by the second invoke. Other modes ignore the value and reload the waiting room on a new
 * thread through WaitingRoomRunnable mode 2.
 */
package app.waiting

import app.health.rx.HealthViewModel
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment

/**
 * Observer for waiting state changes; [mode] selects the handled value.
 *
 * Handles progress visibility, loading, closing and refresh states.
 *
 * @property waitingFragment Target [WaitingFragment] to update.
 */
class WaitingStateObserver(
    private val waitingFragment: WaitingFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(callbackObject: Any?) {
        when (mode) {
            0 -> {
                val visibility = callbackObject as Int
                waitingFragment.binding.noDataBinding.root.visibility = visibility
            }
            // These modes cast to a non-null Boolean, so a null value throws here.
            1, 2, 3, 4 -> invoke(callbackObject as Boolean)
            else -> Thread(WaitingRoomRunnable(waitingFragment, 2)).start()
        }
    }

    fun invoke(state: Boolean) {
        when (mode) {
            1 -> {
                // A false state disposes the fragment's disposable and navigates home only when
                // the activity is a ProviderHomeActivity. On any other activity, false does
                // nothing.
                if (state) {
                    waitingFragment.showLoadingState()
                } else {
                    waitingFragment.run {
                        if (activity is ProviderHomeActivity) {
                            disposable.dispose()
                            (
                            requireActivity() as ProviderHomeActivity
                            ).navigateHome(
                                healthViewModel.value as HealthViewModel,
                                true
                            )
                        }
                    }
                }
            }
            // Modes 2 to 4 ignore the state. Mode 2 closes the long-clicked conversation on a new
            // thread, mode 3 schedules the delayed mode 7, and mode 4 posts mode 8.
            2 -> Thread(WaitingRoomRunnable(waitingFragment, 4)).start()
            3 -> {
                try {
                    waitingFragment.activity?.runOnUiThread(WaitingRoomRunnable(waitingFragment, 6))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> waitingFragment.activity?.runOnUiThread(WaitingRoomRunnable(waitingFragment, 8))
        }
    }
}
