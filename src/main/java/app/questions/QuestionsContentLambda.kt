/*
 * Composable content whose kind sets the nesting: any kind above 1 applies AppTheme.wrap around a
 * kind 1 instance, which provides the activity's back-pressed dispatcher as a composition local
 * around a kind 0 instance, which renders the ActionSheet for the activity's question.
 */
package app.questions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import app.chatbot3.ChatBotConstants
import app.compose.ComposeHost
import app.theme.AppTheme
import app.util.ActionSheet
import com.d2d.mobile.screens.questions.QuestionsAnswerActivity
import kotlin.jvm.internal.Lambda

class QuestionsContentLambda(
    private val activity: QuestionsAnswerActivity,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(
        p0: Composer,
        p1: Int
    ): Unit {
        // Nothing changed since the last composition
        if ((p1 and 11) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
            return
        }
        when(kind) {
            0 -> {
                // viewModel must be set by now, or the !! throws during composition.
                ActionSheet.render(activity.questionName, activity.viewModel!!, com.google.crypto.tink.shaded.protobuf.j_2(5), androidx.appcompat.app.RowClickAndFileCallbacks(0, activity), activity.initialized, false, p0, 64)
            }
            1 -> run {
                ComposeHost.provideLocals(arrayOf<ProvidedValue<*>>(ChatBotConstants.LocalBackPressedDispatcher.provides(activity.onBackPressedDispatcher)), kotlin.jvm.internal.j_2.l(p0, -736985301, QuestionsContentLambda(activity, 0)), p0, 56)
            }
            else -> run {
                AppTheme.wrap(true, false, kotlin.jvm.internal.j_2.l(p0, 1851239403, QuestionsContentLambda(activity, 1)), p0, 438, 0)
            }
        }
        return
    }
}
