/*
 * Turns FragmentPatientListBinding.bind into a function object that maps a View to its binding.
 */
package app.patients

import android.view.View
import databinding.FragmentPatientListBinding

object PatientBindingFunction : (View) -> FragmentPatientListBinding {
    override fun invoke(p1: View): FragmentPatientListBinding {
        return FragmentPatientListBinding.bind(p1)
    }
}
