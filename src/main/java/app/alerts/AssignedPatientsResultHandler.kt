/*
 * Handles one load outcome for AssignedPatientsViewModel by kind: 0 (a list) and 1 (a Throwable)
 * both relaunch loadAssignedPatientsContinuation in viewModelScope under retryPolicy; any other
 * kind ends the load with content and toolbar hidden.
 */
package app.alerts

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AssignedPatientsResultHandler(val kind: Int, val viewModel: AssignedPatientsViewModel) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                p0 as List<*>
                viewModel.viewModelScope.launch(viewModel.retryPolicy) { viewModel.loadAssignedPatientsContinuation() }
            }
            1 -> {
                p0 as Throwable
                viewModel.viewModelScope.launch(viewModel.retryPolicy) { viewModel.loadAssignedPatientsContinuation() }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so its argument must be a Throwable or
                // the cast throws.
                p0 as Throwable
                viewModel.contentVisibility.value = View.GONE
                viewModel.toolbarVisibility.value = View.GONE
                viewModel.refreshing.set(false)
            }
        }
    }
}
