/*
 * Builds the fragment's binding from its root view, requiring recyclerUnitMeasurement and tvNoData
 * to exist. tvNoData is checked but not passed into the binding. A missing view throws an
 * exception naming the first one not found.
 */
package ui.unitmeasurement

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.d2d.mobile.databinding.FragmentUnitMeasurementBinding
import com.mdstelehealth.provider.R

internal object UnitMeasurementBinder : (View) -> FragmentUnitMeasurementBinding {
    override fun invoke(p1: View): FragmentUnitMeasurementBinding {
        // id moves to tvNoData only after the list view is found, so the error names whichever
        // view is missing.
        var id = R.id.recyclerUnitMeasurement
        val recyclerUnitMeasurement = ViewBindings.findChildViewById<View>(p1, R.id.recyclerUnitMeasurement) as RecyclerView?
        if (recyclerUnitMeasurement != null) {
            id = R.id.tvNoData
            if (ViewBindings.findChildViewById<View>(p1, R.id.tvNoData) as AppCompatTextView? != null) {
                return FragmentUnitMeasurementBinding(p1 as LinearLayout, recyclerUnitMeasurement)
            }
        }
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
