/*
 * This is the success step of the API template load. It appends the received rows to newInputData,
 * then appends all of newInputData to combinedList. It then shows combinedList through showNotes
 * and starts a TaskRunnable on a new thread.
 */
package app.encounter

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse
import app.dispatch.ActionTask as TaskRunnable

class InputDataMerger(viewModel: EncounterTemplateViewModel) : Function1<Any?, Unit> {
    val viewModel: EncounterTemplateViewModel

    init {
        this.viewModel = viewModel
    }

    override fun invoke(o1: Any?) {
        val list = o1 as List<EncounterTemplateResponse.InputData>
        viewModel.newInputData.addAll(list)
        val combined = viewModel.combinedList
        combined.addAll(viewModel.newInputData)
        viewModel.showNotes(combined)
        Thread(TaskRunnable(14)).start()
    }
}
