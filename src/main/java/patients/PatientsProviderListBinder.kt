/*
 * Binds an already inflated view to its generated data-binding class, and the !! throws if that
 * view carries no binding layout.
 */
package patients

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ContactProviderBinding as FragmentPatientsProviderListBinding

object PatientsProviderListBinder : (View) -> FragmentPatientsProviderListBinding {
    override fun invoke(v: View): FragmentPatientsProviderListBinding =
        DataBindingUtil.bind<FragmentPatientsProviderListBinding>(v)!!
}
