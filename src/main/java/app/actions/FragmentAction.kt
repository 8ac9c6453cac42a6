package app.actions

import android.view.View
import app.melvotra.AddMelvoTraFragment
import com.d2d.mobile.model.note.NoteTemplateResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * A screen's step that takes a result, by kind. Kind 7: the alert note screen's template search
 * result (DeferredTask 18) is listed, with the no-results text when nothing matched.
 */
class FragmentAction(private val kind: Int, private val fragment: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            7 -> {
                val screen = fragment as AddMelvoTraFragment
                val viewModel = screen.noteViewModel ?: return
                val matching = (value as List<*>).filterIsInstance<NoteTemplateResponse.InputData>()
                viewModel.templateAdapter.mData = matching
                viewModel.templateAdapter.notifyDataSetChanged()
                viewModel.isSearching.value = false
                screen.noResultsView?.visibility = if (matching.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> throw IllegalArgumentException("FragmentAction kind $kind")
        }
    }
}
