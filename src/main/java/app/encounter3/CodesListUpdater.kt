/*
 * Applies one encounter-details result to the screen. It hides the icdLiveData indicator, which
 * ErrorStateHandler shows when the request starts. It then fills the history adapter with ICD
 * codes and the uiState adapter with CPT codes, showing each list's placeholder when that list is
 * null or empty. Only after the UI is updated does it start a DispatchRunnable on a new thread
 * with the same data.
 */
package app.encounter3

import android.view.View
import app.dispatch2.DispatchRunnable
import com.d2d.mobile.model.encounter.CptResponse
import com.d2d.mobile.model.encounter.IcdCptResponse
import com.d2d.mobile.model.encounter.IcdResponse
import java.util.ArrayList

/**
 * Shows the ICD and CPT codes of the loaded encounter details.
 */
internal class CodesListUpdater(
    private val viewModel: EncounterViewModel,
    private val patientId: String?
): Function1<IcdCptResponse.InputData?,Unit> {
    override fun invoke(p1: IcdCptResponse.InputData?) {
        viewModel.icdLiveData.value = View.GONE

        // Update ICD list
        if (!p1?.icd10Codes.isNullOrEmpty()) {
            viewModel.errorLiveData.value = View.GONE
            // The list is non-empty here, so the !! checks hold, and the cast expects an
            // ArrayList; this block matches IcdListUpdater.
            viewModel.history.items = p1!!.icd10Codes!! as ArrayList<IcdResponse.InputData>
            viewModel.history.notifyDataSetChanged()
        } else {
            // A null result also lands here, so a failed or empty lookup clears both lists and
            // shows both placeholders.
            viewModel.history.items = ArrayList<IcdResponse.InputData>()
            viewModel.history.notifyDataSetChanged()
            viewModel.errorLiveData.value = View.VISIBLE
        }

        // Update CPT list
        if (!p1?.cptCodes.isNullOrEmpty()) {
            viewModel.statusLiveData.value = View.GONE
            // This is the same CPT handling as CptListUpdater, applied to the nested cptCodes.
            viewModel.uiState.items = p1!!.cptCodes!! as ArrayList<CptResponse.InputData>
            viewModel.uiState.notifyDataSetChanged()
        } else {
            viewModel.uiState.items = ArrayList<CptResponse.InputData>()
            viewModel.uiState.notifyDataSetChanged()
            viewModel.statusLiveData.value = View.VISIBLE
        }

        // Hands the data to a background task
        Thread(DispatchRunnable(patientId, 21, p1)).start()
    }
}
