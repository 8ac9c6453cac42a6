/*
 * Builds an AppointmentsFragmentBinding from a root view by looking up each required child view by
 * ID. The lookups run in a fixed nested order. Before each lookup the ID is recorded, so that if
 * any lookup returns null the exception names the first missing view. The object is used as a
 * plain function from the root View to its binding.
 */
package app.appointments

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.databinding.AppointmentsFragmentBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.mdstelehealth.provider.R

object AppointmentsBinder : Function1<View, AppointmentsFragmentBinding> {
    override fun invoke(p1: View): AppointmentsFragmentBinding {
        // Holds the ID currently being looked up. On failure it names the first missing view,
        // because every lookup after it is skipped.
        var id = R.id.efbAddAppointment
        val efbAddAppointment = ViewBindings.findChildViewById<View>(p1, R.id.efbAddAppointment) as ExtendedFloatingActionButton?
        if (efbAddAppointment != null) {
            id = R.id.mainLayout
            val mainLayout = ViewBindings.findChildViewById<View>(p1, R.id.mainLayout) as ConstraintLayout?
            if (mainLayout != null) {
                id = R.id.mainLayoutBlank
                val mainLayoutBlank = ViewBindings.findChildViewById<View>(p1, R.id.mainLayoutBlank) as ConstraintLayout?
                if (mainLayoutBlank != null) {
                    id = R.id.tabAppointments
                    val tabAppointments = ViewBindings.findChildViewById<View>(p1, R.id.tabAppointments) as TabLayout?
                    if (tabAppointments != null) {
                        id = R.id.txtMsg
                        val txtMsg = ViewBindings.findChildViewById<View>(p1, R.id.txtMsg) as TextView?
                        if (txtMsg != null) {
                            id = R.id.view
                            // The view with ID view must exist, but it is not passed to the
                            // binding.
                            val view = ViewBindings.findChildViewById<View>(p1, R.id.view) as View?
                            if (view != null) {
                                id = R.id.viewPager
                                val viewPager = ViewBindings.findChildViewById<View>(p1, R.id.viewPager) as ViewPager?
                                if (viewPager != null) {
                                    // The root is cast to ConstraintLayout, so a root of any other
                                    // type throws a ClassCastException here instead of the
                                    // missing-view error.
                                    return AppointmentsFragmentBinding(p1 as ConstraintLayout, efbAddAppointment, mainLayout, mainLayoutBlank, tabAppointments, txtMsg, viewPager)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is only looked up on the failure path, which every null lookup falls
        // through to.
        val missingId = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
