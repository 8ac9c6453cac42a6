package app.alerts

import app.core.z9_2

suspend fun AssignedPatientsViewModel.loadAssignedPatientsContinuation() {
    // Runs loadAssignedPatientsFromDb inside z9_2.h from a coroutine.
    z9_2.h { loadAssignedPatientsFromDb() }
}
