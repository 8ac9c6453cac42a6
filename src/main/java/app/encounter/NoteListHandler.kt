/*
 * This is the success step of the database template load: it casts the emitted value to a template
 * list and passes it unchanged to showNotes.
 */
package app.encounter

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse

class NoteListHandler(viewModel: EncounterTemplateViewModel) : Function1<Any?, Unit> {
    val viewModel: EncounterTemplateViewModel

    init {
        this.viewModel = viewModel
    }

    override fun invoke(o: Any?) {
        val list = o as List<EncounterTemplateResponse.InputData>
        viewModel.showNotes(list)
    }
}
