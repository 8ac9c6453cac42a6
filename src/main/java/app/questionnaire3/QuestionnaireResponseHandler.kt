package app.questionnaire3

import androidx.camera.core.impl.p_2
import app.database.getAppDatabase
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.questionnaire.AllQuestionnaireResponse
import qq.m_2

// Stores a fetched questionnaire page locally and emits its items; the first page replaces the stored ones.
class QuestionnaireResponseHandler(
    private val adapter: QuestionnaireViewModel
) : Function1<AllQuestionnaireResponse, Any> {
    override fun invoke(response: AllQuestionnaireResponse): Any {
        return if (response.error == false) {
            // Page 1 means a fresh load, so old rows are cleared before inserting to avoid
            // duplicates.
            if (adapter.page == 1) {
                val appDatabase = getAppDatabase()
                appDatabase.questionnaireResponseDao().deleteAll()
            }
            if (response.inputData?.currentPage != null) {
                // The current page and last page are kept only when present; otherwise the earlier
                // values stay.
                adapter.pageCount = response.inputData?.currentPage
            }
            if (response.inputData?.lastPage != null) {
                adapter.pageIndex = response.inputData?.lastPage
            }
            AppGlobals.isEnabled = false

            val items = response.inputData?.inputData
            // A null item list still counts as success and emits null.
            if (items != null) {
                for (questionnaireResponseEntity in items) {
                    val appDatabase2 = getAppDatabase()
                    appDatabase2.questionnaireResponseDao().insert(questionnaireResponseEntity)
                }
            }
            m_2.m(response.inputData?.inputData)
        } else if (response.inputData?.errorMessage != null) {
            // A failure without a message throws with an empty string, which the error handler
            // shows as a generic message.
            throw p_2(response.inputData?.errorMessage)
        } else {
            throw p_2("")
        }
    }
}
