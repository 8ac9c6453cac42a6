package app.encounter3

import android.view.View
import com.d2d.mobile.model.encounter.IcdResponse
import java.util.ArrayList

/**
 * Updates the ICD UI list.
 */
internal class IcdListUpdater(private val viewModel: EncounterViewModel)
    : Function1<List<*>?,Unit> {
    override fun invoke(p1: List<*>?) {
        // On null or empty the adapter items are cleared and the placeholder is shown.
        if (!p1.isNullOrEmpty()) {
            viewModel.errorLiveData.value = View.GONE
            // Casts to ArrayList, so any other List implementation throws here.
            viewModel.history.items = p1 as ArrayList<IcdResponse.InputData>
            viewModel.history.notifyDataSetChanged()
        } else {
            viewModel.history.items = ArrayList<IcdResponse.InputData>()
            viewModel.history.notifyDataSetChanged()
            viewModel.errorLiveData.value = View.VISIBLE
        }
    }
}
