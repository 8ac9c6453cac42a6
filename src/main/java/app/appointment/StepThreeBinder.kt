/*
 * Binds the step-three layout by looking up each child view by id in a fixed order. The first
 * missing required view ends the lookup with a NullPointerException naming that view's resource.
 * Some views are only checked for presence and are not passed to the binding. tvPrice is looked up
 * without being required.
 */
package app.appointment

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import app.databinding.FragmentStepThreeBinding
import com.mdstelehealth.provider.R

/**
 * Function1 helper that binds FragmentStepThreeBinding to its root view.
 */
object StepThreeBinder : Function1<View, FragmentStepThreeBinding> {
    override fun invoke(p0: View): FragmentStepThreeBinding {
        val view = p0
        // id of the view being looked up, reported when a required view is missing
        var id = R.id.btnSaveAndNext
        // A failed lookup returns from run, not from invoke, so control falls through to the throw
        // with id still holding the missing view.
        run {
            // id is updated before each lookup so a failure reports the right view.
            val btnSaveAndNext = ViewBindings.findChildViewById<CircularProgressButton>(view, id) ?: return@run
            id = R.id.edDescription
            val edDescription = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.llAppointmentType
            val llAppointmentType = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llDateTime
            // This view must exist, but the binding constructor does not take it, so the result is
            // dropped.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llService
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.relativeSaveCalendar
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.scroll
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.swCalendar
            val swCalendar = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.tvDateTime
            val tvDateTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvLocation
            val tvLocation = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvLocationTitle
            val tvLocationTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // optional view
            ViewBindings.findChildViewById<TextView>(view, R.id.tvPrice)
            // The optional tvPrice lookup above does not change id, so its absence never fails the
            // bind.
            id = R.id.tvSaveCalendar
            val tvSaveCalendar = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvServiceTitle
            val tvServiceTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvServiceType
            val tvServiceType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTimeSlot
            val tvTimeSlot = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.viewAppointment
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewDateTime
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewService
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // Reached only when every required view was found; the root must be a RelativeLayout,
            // or the cast throws.
            return FragmentStepThreeBinding(
                view as RelativeLayout,
                btnSaveAndNext,
                edDescription,
                llAppointmentType,
                swCalendar,
                tvDateTime,
                tvLocation,
                tvLocationTitle,
                tvSaveCalendar,
                tvServiceTitle,
                tvServiceType,
                tvTimeSlot,
            )
        }
        // Resolves the resource name of the first missing view for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
