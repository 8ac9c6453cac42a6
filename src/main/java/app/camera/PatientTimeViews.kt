package app.camera

import app.databinding.FragmentDetailBinding
import com.d2d.mobile.AppApplication
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.Patient
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment

/* The names the patient time tasks (BackgroundTask2/3) use for the screens' members. */

/** The patient detail screen's view binding (its binding12 field). */
val PatientDetailFragment.binding: FragmentDetailBinding?
    get() = binding12

/** The app's Room database. */
fun AppApplication.Companion.getAppDatabase(): AppDatabase = AppDatabase.getInstance()

/** A patient row changed in the database: the list reloads so the row shows its new times. */
fun PatientListFragment.onRowSelected(patient: Patient) {
    if (patient.id != null) loadPatients(false)
}
