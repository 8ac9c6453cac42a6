/*
 * Applies a CPT search result to the search screen. It hides loading, flags results the user
 * already chose, puts the list into cptAdapter, and shows the contentVisibility view only for an
 * empty list; exceptions are logged, not rethrown.
 */
package app.encounter

import android.view.View
import com.d2d.mobile.model.encounter.CptResponse
import app.logging.Logger2

class CptListResultHandler(
    val viewModel: EncounterSearchViewModel,
    val selectedItems: ArrayList<CptResponse.InputData>
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        value.let { dataList ->
            val responseData: MutableList<CptResponse.InputData> =
                dataList as MutableList<CptResponse.InputData>
            try {
                viewModel.loadingVisibility.value = View.GONE

                // Flagging is skipped when either list is empty, and the inner loop stops at the
                // first id match. For example, results 1, 2, 3 with selected ids 2 and 5 flag only
                // id 2; no flag is reset to false.
                if (responseData.isNotEmpty() && selectedItems.isNotEmpty()
                ) {
                    for (data in responseData) {
                        for (i in 0 until selectedItems.size) {
                            if (data.id == selectedItems[i].id) {
                                data.isSelected = true
                                break
                            }
                        }
                    }
                }
                val adapter = viewModel.cptAdapter
                // A list that is not an ArrayList throws here, and the catch below logs it,
                // leaving the adapter unchanged.
                adapter.items = dataList as ArrayList<CptResponse.InputData>
                adapter.notifyDataSetChanged()

                if (dataList.isNotEmpty()) {
                    viewModel.contentVisibility.value = View.GONE
                } else {
                    viewModel.contentVisibility.value = View.VISIBLE
                }
            } catch (e: Exception) {
                Logger2.logException("onRetrievePostListSuccessCpt error: ", e, false)
            }
        }
    }
}
