/*
 * Casts the given object to a View and binds it to the step-two layout through the default data
 * binding component, returning the typed binding for the viewBinding delegate.
 */
package app.appointment

import android.view.View
import app.databinding.FragmentStepTwoBinding

import com.mdstelehealth.provider.R

object StepTwoBinder : (Any?) -> FragmentStepTwoBinding {
    override fun invoke(p: Any?): FragmentStepTwoBinding {
        val view = p as View
        return androidx.databinding.ViewDataBinding.bind(
            androidx.databinding.DataBindingUtil.getDefaultComponent(),
            view,
            R.layout.fragment_step_two) as FragmentStepTwoBinding
    }
}
