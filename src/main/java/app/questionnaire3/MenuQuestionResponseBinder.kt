/*
 * Binds an already inflated view to QuestionResponseBinding through DataBindingUtil, casting the
 * nullable result to non-null.
 */
package app.questionnaire3

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.QuestionResponseBinding

object MenuQuestionResponseBinder : Function1<View, QuestionResponseBinding> {
    override fun invoke(p1: View): QuestionResponseBinding {
        return DataBindingUtil.bind<QuestionResponseBinding>(p1) as QuestionResponseBinding
    }
}
