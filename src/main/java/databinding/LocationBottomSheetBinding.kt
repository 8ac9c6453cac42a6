/*
 * Wraps the location sheet's generated binding so callers reach its root, its list and its view
 * model through plain properties; inflate builds the layout and the wrapper in one call.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAppointmentsLocationBottomsheetBinding
import app.location.LocationsViewModel
import com.mdstelehealth.provider.R

/**
 * Binding of the location picker sheet (layout fragment_appointments_location_bottomsheet): its
 * list shows the view model's location adapter (the data-bound part, FragmentAppointmentsLocationBottomsheetBinding).
 */
class LocationBottomSheetBinding(val data: FragmentAppointmentsLocationBottomsheetBinding) {
    val root: View get() = data.root
    val recyclerView: RecyclerView get() = data.recyclerView

    var viewModel: LocationsViewModel?
        get() = data.mViewModel
        set(value) {
            data.mViewModel = value
            // Writing mViewModel directly does not notify the binding, so invalidateAll marks
            // every expression dirty and the next rebind reflects the new view model.
            data.invalidateAll()
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LocationBottomSheetBinding =
            LocationBottomSheetBinding(FragmentAppointmentsLocationBottomsheetBinding(
                inflater.inflate(R.layout.fragment_appointments_location_bottomsheet, parent, attachToParent)))
    }
}
