/*
 * Wraps AlertsFragmentBinding.bind(view) as a reusable (View) -> binding function object.
 */
package app.alerts

import android.view.View
import app.databinding.AlertsBinding as AlertsFragmentBinding

object AlertsBinder : (View) -> AlertsFragmentBinding {
    override fun invoke(view: View): AlertsFragmentBinding = AlertsFragmentBinding.bind(view)
}
