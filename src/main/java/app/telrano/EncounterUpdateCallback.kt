/*
 * Handles one outcome of an encounter update for TelraNoViewModel, and kind chooses which. A
 * response goes to a DispatchRunnable on a new thread. An error is logged, sent to Sentry and
 * posted as a failed TelraNoState. Any other kind sets notes to 0.
 */
package app.telrano

import app.logging.Logger2
import io.sentry.Sentry
import com.d2d.mobile.model.encounter.EncounterUpdateResponse
import app.dispatch2.DispatchRunnable

class EncounterUpdateCallback(private val kind: Int, private val owner: TelraNoViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val response = p1 as EncounterUpdateResponse
                Thread(DispatchRunnable(response, 20, owner)).start()
            }
            2 -> {
                val throwable = p1 as Throwable
                Logger2.log("encounterCall error: ", throwable.localizedMessage, false)
                Sentry.captureException(throwable)
                val localizedMessage = throwable.localizedMessage
                // postValue can be called from a background thread.
                owner.validationResult.postValue(TelraNoState(false))
            }
            else -> {
                owner.notes.value = 0
            }
        }
    }
}
