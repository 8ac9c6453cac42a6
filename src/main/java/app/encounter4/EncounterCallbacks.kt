/*
 * Turns each encounter request outcome into view model updates, with caseIndex fixed at
 * construction choosing the branch. Indexes 0 and 3 show the view, while 1 and 4 pass a response
 * to a DispatchRunnable on a new thread. Index 2 and any unlisted index cast the argument to
 * Throwable and forward it to the Throwable overload, which logs it, hides the view and posts the
 * message to progress.
 */
package app.encounter4

import android.view.View
import app.dispatch2.DispatchRunnable
import com.d2d.mobile.model.encounter.AddSuggestionsResponse
import com.d2d.mobile.model.encounter.EncounterResponse
import app.logging.Logger2
import java.lang.Thread

// Result and error callbacks for the encounter requests; caseIndex selects the handler.
class EncounterCallbacks(
    private val viewModel: EncounterViewModel,
    private val caseIndex:Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> viewModel.visibility.value = View.VISIBLE
            1 -> {
                val response = p as AddSuggestionsResponse?
                if (response?.error == false) {
                    // This runs only when error is exactly false; a null response or a null error
                    // skips the dispatch without any log.
                    Thread(DispatchRunnable(response, 22, viewModel)).start()
                }
            }
            // The argument must be a Throwable, or the cast throws ClassCastException.
            2 -> invoke(p as Throwable)
            3 -> viewModel.visibility.value = View.VISIBLE
            4 -> {
                val response = p as EncounterResponse
                Thread(DispatchRunnable(response, 23, viewModel)).start()
            }
            else -> invoke(p as Throwable)
        }
    }


    operator fun invoke(t: Throwable) {
        when (caseIndex) {
            2 -> {
                Logger2.log("addItem error: ${t.localizedMessage}", false)
                val message = t.localizedMessage

                viewModel.visibility.value = View.GONE
                viewModel.progress.postValue(message)
            }
            else -> { Logger2.log("encounter error: ${t.localizedMessage}", false)
                val message = t.localizedMessage
                viewModel.visibility.value = View.GONE
                viewModel.progress.postValue(message)
            }
        }
    }
}
