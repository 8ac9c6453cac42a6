package app.home

import app.home.ListDispatcher
import com.d2d.mobile.model.note.AlertStatusResponse

/**
 * Stores alert statuses on a new thread only when the response reports no error; a null error flag
 * is skipped too.
 */
object AlertStatusHandler : (AlertStatusResponse) -> Unit {

    override fun invoke(response: AlertStatusResponse) {
        if (response.error == false) {
            Thread(ListDispatcher(27, response)).start()
        }
    }
}
