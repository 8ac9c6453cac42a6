/*
 * Passes each loaded patient list and forceRefresh to a DispatchRunnable on the UI thread; with no
 * activity attached, the list is dropped.
 */
package app.patients

import app.dispatch.DispatchRunnable
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment

class PatientListLoadCallback(private val fragment: PatientListFragment, private val forceRefresh: Boolean) : (List<*>) -> Unit {
    override fun invoke(patientLab: List<*>) {
        fragment.activity?.runOnUiThread(DispatchRunnable(fragment, forceRefresh, patientLab, 5))
    }
}
