/*
 * Binds an already inflated alerts layout root to its generated view binding, as a function
 * object.
 */
package app.melvotra

import android.view.View
import app.databinding.AlertsBinding as AlertsFragmentBinding

internal object AlertsBindingFactory : Function1<View, AlertsFragmentBinding> {
    override fun invoke(rootView: View): AlertsFragmentBinding = AlertsFragmentBinding.bind(rootView)
}
