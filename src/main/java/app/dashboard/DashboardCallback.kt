package app.dashboard

import android.view.View
import com.d2d.mobile.model.Patient
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListFragment

/**
 * Observers of the patient picker (AppointmentPatientListFragment) on its DashboardViewModel, by
 * kind: 0 the loaded patients become the list's rows; 1 the loading state (a visibility or a flag)
 * shows or hides the progress dialog.
 */
class DashboardCallback(private val fragment: AppointmentPatientListFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val adapter = fragment.viewModel?.adapter ?: return
                adapter.items = (value as List<*>?)?.filterIsInstance<Patient>() ?: emptyList()
                adapter.notifyDataSetChanged()
            }
            else -> {
                if (value == View.VISIBLE || value == true) fragment.showProgressDialog() else fragment.hideProgressDialog()
            }
        }
    }
}
