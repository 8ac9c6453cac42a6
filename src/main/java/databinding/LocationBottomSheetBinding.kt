package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding2
import app.location.LocationsViewModel
import com.mdstelehealth.provider.R

/**
 * Binding of the location picker sheet (layout fragment_appointments_location_bottomsheet): its
 * list shows the view model's location adapter (the data-bound part, RecyclerListBinding2).
 */
class LocationBottomSheetBinding(val data: RecyclerListBinding2) {
    val root: View get() = data.root
    val recyclerView: RecyclerView get() = data.recyclerView

    var viewModel: LocationsViewModel?
        get() = data.mViewModel
        set(value) {
            data.mViewModel = value
            data.invalidateAll()
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LocationBottomSheetBinding =
            LocationBottomSheetBinding(RecyclerListBinding2(
                inflater.inflate(R.layout.fragment_appointments_location_bottomsheet, parent, attachToParent)))
    }
}
