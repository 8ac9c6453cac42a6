/*
 * Builds the header and footer items of the message lists, and the bodies nested inside them,
 * choosing the branch by kind. The state is read when the lambda runs, not when it is built, so
 * each call sees the state's current value. Kinds 1 and 4 pass wd_2.d two things: whether the
 * state's action has a questionnaire, and a nested copy of this class (kind 0 or 3). Kinds 2 and 5
 * pass whether the state holds true, along with a cached lambda.
 */
package app.chatbot3

import androidx.appcompat.app.RowClickAndFileCallbacks
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.chatbot.Questionnaire
import com.d2d.mobile.model.questionnaire.Action
import questionnaire.QuestionnaireContent
import questionnaireui.QuestionnaireLambdaCache
import questionrows.QuestionRow

class ActionContent(
    private val selectedAction: State<*>?,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The state must hold a ChatBotAction here. Another type makes the cast throw, and
                // null makes the !! below throw.
                val action = selectedAction?.value as ChatBotAction?
                QuestionnaireContent(
                    questionnaireChild = action!!,
                    launcher = com.google.crypto.tink.shaded.protobuf.j_2(0),
                    composer = composer,
                    i = 0x8
                )
            }

            1 -> {
                // Skips when the inputs are unchanged
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val questionnaire: Questionnaire? = (selectedAction?.value as ChatBotAction?)?.questionnaire
                zj.wd_2.d(
                    questionnaire != null, null, null, null, null,
                    composableLambda(composer, 1696726400, true, ActionContent(selectedAction, 0)),
                    composer, 196608, 30
                )
            }

            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only a stored Boolean true gives true; any other value, including null, gives
                // false.
                zj.wd_2.d(
                    selectedAction?.value == true, null, null, null, null,
                    LambdaCache.lambdaSecondary, composer, 196608, 30
                )
            }

            4 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // On this path the state is read as an Action rather than a ChatBotAction.
                val questionnaire = (selectedAction?.value as Action?)?.questionnaire
                // Kind 3 has no branch of its own, so the nested copy runs the else branch below
                // and draws a QuestionRow.
                zj.wd_2.d(
                    questionnaire != null, null, null, null, null,
                    composableLambda(composer, -786228243, true, ActionContent(selectedAction, 3)),
                    composer, 196608, 30
                )
            }

            5 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                zj.wd_2.d(
                    selectedAction?.value == true, null, null, null, null,
                    QuestionnaireLambdaCache.lambdaSecondary, composer, 196608, 30
                )
            }

            else -> {
                // This branch serves kind 3 and every other unlisted kind. Its click callback is
                // built from kind 1 and the same state, and a null value makes the !! throw.
                val action = selectedAction?.value as Action?
                QuestionRow(
                    action = action!!,
                    onClick = RowClickAndFileCallbacks(1, selectedAction),
                    composer = composer,
                    i = 0x8
                )
            }
        }
    }
}
