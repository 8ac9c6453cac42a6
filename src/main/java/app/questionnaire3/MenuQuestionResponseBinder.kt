package app.questionnaire3

import android.view.View
import com.d2d.mobile.databinding.FragmentMenuQuestionResponseBinding

/**
 * This binds an already inflated view and does not inflate a new one.
 */
object MenuQuestionResponseBinder : Function1<View, FragmentMenuQuestionResponseBinding> {
    /**
     * The view must contain the layout's views, or bind throws.
     */
    override fun invoke(p1: View): FragmentMenuQuestionResponseBinding {
        return FragmentMenuQuestionResponseBinding.bind(p1)
    }
}
