package app.dispatch3

import android.view.View
import app.ui.callbacks.MonitoringViewModel

/**
 * Runs when a load subscribes, for the screen state [target]; [kind] selects which. Kind 9: a
 * notes fetch starts; its spinner shows only when [showLoader] is set (a pull to refresh shows its
 * own indicator instead).
 */
class LoadResultCallback(private val target: Any, private val showLoader: Boolean, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(subscription: Any?) {
        check(kind == 9) { "LoadResultCallback: unknown kind $kind" }
        val viewModel = target as MonitoringViewModel
        if (showLoader) {
            viewModel.progressVisibility.value = View.VISIBLE
        }
    }
}
