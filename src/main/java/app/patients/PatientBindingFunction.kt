package app.patients

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PatientListBinding3 as FragmentPatientListBinding

/**
 * Binds an already inflated patient list view to its generated binding class.
 */
object PatientBindingFunction : (View) -> FragmentPatientListBinding {
    override fun invoke(p1: View): FragmentPatientListBinding {
        return DataBindingUtil.bind<FragmentPatientListBinding>(p1)!!
    }
}
