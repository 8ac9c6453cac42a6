/*
 * Runs LoadPatientsCoroutine inside a coroutineScope, which returns only after its children
 * finish.
 */
package app.alerts

import kotlinx.coroutines.coroutineScope

suspend fun AssignedPatientsViewModel.loadAssignedPatientsContinuation() {
    coroutineScope { LoadPatientsCoroutine(this@loadAssignedPatientsContinuation, null).invoke(this, null) }
}
