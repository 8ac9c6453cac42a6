/*
 * Feeds a suggestions response into the emitter: when error is false it starts StoreReasonTask on
 * a new thread and emits inputData; otherwise nothing is emitted.
 */
package app.encounter4

import io.reactivex.rxjava3.core.ObservableEmitter
import com.d2d.mobile.model.encounter.SuggestionsResponse

class SuggestionsResponseCallback(
    private val viewModel: EncounterViewModel,
    private val presenter: ObservableEmitter<Any>
) : (Any) -> Unit {

    override operator fun invoke(p: Any) {
        val response = p as SuggestionsResponse
        // A null error throws here before any emission.
        val error = response.error!!
        if (!error) {
            Thread(StoreReasonTask(response, 0)).start()
            val list = response.inputData!!
            presenter.onNext(list)
        }
    }
}
