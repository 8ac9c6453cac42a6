package app.notes

import com.d2d.mobile.model.note.NoteTemplateResponse
import com.d2d.mobile.screens.home.ui.notes.NotesFragment

/**
 * Steps of the notes screen's add-note sheet by kind. Kind 8: the template search text changed;
 * the templates of the chosen category whose title contains it are shown.
 */
class NotesCallback(private val fragment: NotesFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> {
                val viewModel = fragment.viewModel ?: return
                val text = value?.toString().orEmpty()
                val matching = viewModel.templateList.filterIsInstance<NoteTemplateResponse.InputData>()
                    .filter { text.isEmpty() || it.title?.contains(text, ignoreCase = true) == true }
                viewModel.templateAdapter.mData = matching
                viewModel.templateAdapter.notifyDataSetChanged()
            }
            else -> throw IllegalArgumentException("NotesCallback kind $kind")
        }
    }
}
