package app.encounter3

import android.view.View
import com.d2d.mobile.model.encounter.CptResponse
import java.util.ArrayList

/**
 * Updates the CPT UI list.
 */
internal class CptListUpdater(private val viewModel: EncounterViewModel)
    : Function1<List<*>?, Unit> {
    override fun invoke(p1: List<*>?) {
        // On null or empty the adapter items are cleared and the placeholder is shown.
        if (!p1.isNullOrEmpty()) {
            viewModel.statusLiveData.value = View.GONE
            // Casts to ArrayList, so any other List implementation throws here.
            viewModel.uiState.items = p1 as ArrayList<CptResponse.InputData>
            viewModel.uiState.notifyDataSetChanged()
        } else {
            viewModel.uiState.items = ArrayList<CptResponse.InputData>()
            viewModel.uiState.notifyDataSetChanged()
            viewModel.statusLiveData.value = View.VISIBLE
        }
    }
}
