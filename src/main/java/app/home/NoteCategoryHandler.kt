/*
 * Starts a background TaskRunner job of kind 28 for a note category response whose error flag is
 * explicitly false.
 */
package app.home

import app.tasks2.TaskRunner
import com.d2d.mobile.model.note.NoteCategoryResponse

object NoteCategoryHandler : (NoteCategoryResponse) -> Unit {

    override fun invoke(response: NoteCategoryResponse) {
        if (response.error == false) {
            Thread(TaskRunner(28, response)).start()
        }
    }
}
