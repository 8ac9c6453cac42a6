/*
 * Starts a background TaskRunner job of kind 27 for an alert status response whose error flag is
 * explicitly false.
 */
package app.home

import app.tasks2.TaskRunner
import com.d2d.mobile.model.note.AlertStatusResponse

object AlertStatusHandler : (AlertStatusResponse) -> Unit {

    override fun invoke(response: AlertStatusResponse) {
        if (response.error == false) {
            Thread(TaskRunner(27, response)).start()
        }
    }
}
