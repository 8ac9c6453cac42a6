package common

import app.encounter4.EncounterViewModel
import com.d2d.mobile.model.encounter.SuggestionsResponse
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Work a screen defers to a background scheduler as a Completable. Kind 15: the complaint screen's
 * search: the reasons for visit (the view model's full list) whose text holds the query, ignoring
 * case, become the view model's shown list (noteList); an empty query shows them all.
 */
class DeferredCall(private val target: Any, private val kind: Int, private val argument: Any?) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        when (kind) {
            15 -> {
                val viewModel = target as EncounterViewModel
                val query = argument as String
                val matches = viewModel.allReasons.filter { item ->
                    query.isEmpty() ||
                        (item as SuggestionsResponse.InputData).reason_for_visit?.contains(query, ignoreCase = true) == true
                }
                viewModel.noteList.clear()
                viewModel.noteList.addAll(matches)
                emitter.onComplete()
            }
            else -> emitter.onError(IllegalArgumentException("DeferredCall: unknown kind $kind"))
        }
    }
}
