/*
 * Renders a list of questionnaires with a row-selection listener: variant 0 calls
 * QuestionnaireViews.questionnaireList, and any other variant calls j_2.d with the same arguments.
 */
package app.chatbot4

import `in`.QuestionnaireViews
import com.d2d.mobile.model.chatbot.Questionnaire
import n1.Composer
import app.recycler.RowSelectionListener

class QuestionnaireList(
    val items: List<Questionnaire>,
    val state: RowSelectionListener,
    val changedFlags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    fun Content(composer: Composer) {
        when (variant) {
            0 -> QuestionnaireViews.questionnaireList(
                items, state, composer, kotlin.jvm.internal.j_2.H(changedFlags or 1)
            )
            else -> kotlin.jvm.internal.j_2.d(
                items, state, composer, kotlin.jvm.internal.j_2.H(changedFlags or 1)
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        // The incoming flag p2 is dropped, and both branches use the stored changedFlags with bit
        // 0 forced on.
        Content(p1)
    }
}
