package app.dashboard

import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListFragment
import snackbar.PatientRpmTimer

/**
 * Case 0 shows a PatientRpmTimer built from the value, or reports status 3 when the value is null.
 * Other cases use the value as a visibility and require it to be non-null.
 */
class PatientListObserver(val fragment: AppointmentPatientListFragment, val caseIndex: Int) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        when(caseIndex) {
            0 -> {
                if (it != null) {
                    fragment.adapter = PatientRpmTimer.makeFromResource(
                        fragment.binding10?.root!!,
                        it
                    )
                    fragment.adapter?.setRetryAction(fragment.viewModel?.retryAction)
                    fragment.adapter?.show()
                } else {
                    fragment.listener?.onStatusChanged(3)
                }
            }

            else -> fragment.binding10?.noDataLayout?.root?.visibility = it!!
        }
    }
}
