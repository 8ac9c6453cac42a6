package app.tasks

import app.melvotra.AlertNoteViewModel
import com.d2d.mobile.model.note.NoteTemplateResponse
import java.util.concurrent.Callable

/**
 * Work deferred to a background thread, by kind. Kind 18: the alert note screen's template search,
 * the loaded templates whose title holds the query (all of them for an empty query).
 */
class DeferredTask(private val owner: Any, private val kind: Int, private val argument: Any?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        18 -> {
            val viewModel = owner as AlertNoteViewModel
            val query = argument as String
            viewModel.templateList.filterIsInstance<NoteTemplateResponse.InputData>()
                .filter { query.isEmpty() || it.title?.contains(query, ignoreCase = true) == true }
        }
        else -> throw IllegalArgumentException("DeferredTask kind $kind")
    }
}
