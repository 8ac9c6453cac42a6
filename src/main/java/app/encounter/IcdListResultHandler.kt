/*
 * Applies an ICD search result to the search screen. It hides loading, flags results matching
 * already selected ids, replaces icdAdapter's items, and shows the contentVisibility view only
 * when the list is empty; any exception is logged and swallowed.
 */
package app.encounter

import android.view.View
import com.d2d.mobile.model.encounter.IcdResponse
import app.logging.Logger2

class IcdListResultHandler(
    val viewModel: EncounterSearchViewModel,
    val selectedItems: ArrayList<IcdResponse.InputData>
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        value.let { dataList ->
            val responseData: MutableList<IcdResponse.InputData> =
                dataList as MutableList<IcdResponse.InputData>
            try {
                viewModel.loadingVisibility.value = View.GONE

                // Both lists must be non-empty for flagging, and each result stops at its first
                // match. For example, results 4, 7 with selected id 7 flag only 7; existing true
                // flags stay set.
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
                val icdAdapter = viewModel.icdAdapter
                // A list of any other MutableList type throws ClassCastException here, which the
                // catch logs.
                icdAdapter.items = dataList as ArrayList<IcdResponse.InputData>
                icdAdapter.notifyDataSetChanged()

                if (dataList.isNotEmpty()) {
                    viewModel.contentVisibility.value = View.GONE
                } else {
                    viewModel.contentVisibility.value = View.VISIBLE
                }
            } catch (e: Exception) {
                Logger2.logException("onRetrievePostListSuccess error: ", e, false)
            }
        }
    }
}
