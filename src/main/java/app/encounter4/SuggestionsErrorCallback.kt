/*
 * Logs a failed suggestions request with a description of the Throwable, then ends the emitter's
 * stream by passing the same error to onError.
 */
package app.encounter4

import app.callbacks3.StringUtils
import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.ObservableEmitter

class SuggestionsErrorCallback(
    private val presenter: ObservableEmitter<Any>
) : (Any) -> Unit {

    override operator fun invoke(p: Any) {
        val t = p as Throwable
        ErrorLogger.log("getSuggestionsList error: ", StringUtils.describe(t, "throwable", t), false)
        presenter.onError(t)
    }
}
