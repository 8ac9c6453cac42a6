package app.dashboard

import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Case 0 shows a snackbar with the message resource given as the value, or reports status 3 when the value is null.
 * Other cases use the value as a visibility and require it to be non-null.
 */
class PatientListObserver(val fragment: AppointmentPatientListFragment, val caseIndex: Int) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        when(caseIndex) {
            0 -> {
                if (it != null) {
                    Snackbar.make(fragment.binding.root, it, Snackbar.LENGTH_LONG).show()
                } else {
                    fragment.listener?.onValue(3)
                }
            }

            else -> fragment.binding.noDataLayout.root.visibility = it!!
        }
    }
}
