/*
 * Reacts to one load outcome for AlertsViewModel, chosen by kind: kinds 0 and 1 relaunch
 * loadAlertsContinuation in viewModelScope with retryPolicy in the context, and every other kind
 * clears the loading state.
 */
package app.alerts

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AlertsResultHandler(val kind: Int, val viewModel: AlertsViewModel) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Only the cast checks the list; its contents aren't used, and a non-list argument
                // throws here.
                p0 as List<*>
                viewModel.viewModelScope.launch(viewModel.retryPolicy) { viewModel.loadAlertsContinuation() }
            }
            1 -> {
                p0 as Throwable
                viewModel.viewModelScope.launch(viewModel.retryPolicy) { viewModel.loadAlertsContinuation() }
            }
            else -> {
                p0 as Throwable
                // Both content and toolbar end up hidden.
                viewModel.contentVisibility.value = View.GONE
                viewModel.toolbarVisibility.value = View.GONE
                viewModel.refreshing.set(false)
            }
        }
    }
}
