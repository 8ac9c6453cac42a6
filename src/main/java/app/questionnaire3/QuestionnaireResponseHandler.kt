/*
 * Processes one page of questionnaire responses. On success it updates the view model's page and
 * totalPages, wipes the stored responses when page 1 was requested, inserts each item, and returns
 * an Observable of the items. On failure it throws an Exception carrying the server message, or an
 * empty one. The return type is Any, so callers must cast the result to the Observable.
 */
package app.questionnaire3

import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.questionnaire.AllQuestionnaireResponse
import com.d2d.mobile.model.questionnaire.QuestionnaireResponse
import io.reactivex.rxjava3.core.Observable

// Stores a fetched questionnaire page locally and emits its items; the first page replaces the stored ones.
class QuestionnaireResponseHandler(
    private val adapter: QuestionnaireViewModel
) : Function1<AllQuestionnaireResponse, Any> {
    override fun invoke(response: AllQuestionnaireResponse): Any {
        // A null error flag is treated as a failure, the same as true.
        return if (response.error == false) {
            // The page is checked before currentPage overwrites it, so the delete depends on the
            // page that was requested.
            if (adapter.page == 1) {
                val appDatabase = AppDatabase.getInstance()
                appDatabase.questionnaireResponseDaoImpl().deleteAll()
            }
            if (response.inputData?.currentPage != null) {
                adapter.page = response.inputData?.currentPage!!
            }
            if (response.inputData?.lastPage != null) {
                adapter.totalPages = response.inputData?.lastPage!!
            }
            // isEnabled is cleared on every successful response, whether or not it carries items.
            AppGlobals.isEnabled = false

            val items = response.inputData?.inputData
            if (items != null) {
                for (questionnaireResponseEntity in items) {
                    val appDatabase2 = AppDatabase.getInstance()
                    appDatabase2.questionnaireResponseDaoImpl().insert(questionnaireResponseEntity)
                }
            }
            // Missing inputData yields an Observable of an empty list, even after the page 1
            // delete has run.
            Observable.just<List<QuestionnaireResponse.InputData>>(response.inputData?.inputData ?: emptyList())
        } else if (response.inputData?.errorMessage != null) {
            throw Exception(response.inputData?.errorMessage)
        } else {
            throw Exception("")
        }
    }
}
