package patients

import android.view.View
import com.d2d.mobile.databinding.FragmentPatientsProviderListBinding

/**
 * Adapts the view binding's static bind call to a plain function so it can be passed where a
 * View-to-binding lambda is expected.
 */
object PatientsProviderListBinder : (View) -> FragmentPatientsProviderListBinding {
    override fun invoke(v: View): FragmentPatientsProviderListBinding =
        FragmentPatientsProviderListBinding.bind(v)
}
