/*
 * Builds the step-one fragment's view binding from its inflated root by looking up each required
 * child by id in a fixed order. The id variable tracks the lookup in progress. When any lookup
 * returns null, the run block is left early and that id's resource name goes into the thrown
 * exception. Some views are only checked for presence and are not passed to the binding.
 */
package app.appointment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentStepOneBinding
import com.applandeo.materialcalendarview.CalendarView
import com.mdstelehealth.provider.R

/** Binds FragmentStepOneBinding from a root view, failing on the first missing required view. */
object StepOneBinder : (View) -> FragmentStepOneBinding {
    override fun invoke(view: View): FragmentStepOneBinding {
        // Holds the id of the view being looked up, so a failed lookup can be reported.
        var id = R.id.cvAppointmentDate
        // Each elvis return@run exits only this block, not invoke, so reaching the end of the
        // block is the only way to return a binding.
        run {
            val cvAppointmentDate = ViewBindings.findChildViewById<CalendarView>(view, id) ?: return@run
            id = R.id.llLocation
            val llLocation = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llService
            // This view is checked for presence only: the result is discarded, but if it is
            // missing, binding still aborts.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llServiceProvider
            val llServiceProvider = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llTimezone
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.tvLocation
            val tvLocation = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvLocationTitle
            val tvLocationTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvServiceProvider
            val tvServiceProvider = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvServiceProviderTitle
            val tvServiceProviderTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvServiceTitle
            val tvServiceTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvServiceType
            val tvServiceType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTimezone
            val tvTimezone = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTimezoneTitle
            val tvTimezoneTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.viewAppointment
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewService
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewServiceProvider
            val viewServiceProvider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewTimeZone
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // This is reached only when every lookup succeeded, so all arguments are non-null.
            return FragmentStepOneBinding(
                view, cvAppointmentDate, llLocation, llServiceProvider, tvLocation, tvLocationTitle,
                tvServiceProvider, tvServiceProviderTitle, tvServiceTitle, tvServiceType, tvTimezone,
                tvTimezoneTitle, viewServiceProvider
            )
        }
        // Here id still holds the id whose lookup failed, for example R.id.llTimezone if that view
        // is absent, and getResourceName turns it into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
