/*
 * Renders one chat bot action in a way chosen by kind, each time Compose calls it with a Composer
 * and change flags. Kinds 0, 1, 4 and any other value hand the stored action, listener and flags
 * to a single message or questionnaire composable. Kind 3 builds a padded Scaffold whose content
 * is a kind-2 copy of this class, which lists the action's questionnaire children. Only kinds 2
 * and 3 read the incoming flags, and they use them to skip work.
 */
package app.chatbot3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.core.ChatBotMessages
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.chatbot.Questionnaire
import app.chatbot4.ChatBotComponents
import layouts.Scaffold
import app.recycler.RowSelectionListener
import messagecontent.ChatBotMessageViews
import questionnaire.QuestionnaireContent
import questionnairelist.QuestionnaireChildList

class ActionComposable(
    private val action: ChatBotAction,
    private val launcher: RowSelectionListener,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        when (kind) {
            0 -> {
                // The stored flags go on with their lowest bit set, so 0x6 becomes 0x7 before
                // updateChangedFlags. The changed argument of invoke is not read in this branch.
                ChatBotMessages.ActionMessage(
                    message = action,
                    launcher = launcher,
                    composer = composer,
                    i = updateChangedFlags(changedFlags or 0x1)
                )
            }

            1 -> {
                ChatBotMessageViews.ChatBotMessageContent(
                    message = action,
                    launcher = launcher,
                    composer = composer,
                    i = updateChangedFlags(changedFlags or 0x1)
                )
            }

            2 -> {
                // Skips when the inputs are unchanged
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (action.questionnaire != null) {
                    // The second !! throws when a questionnaire has a null children list.
                    val children: List<Questionnaire> = action.questionnaire!!.children!!
                    // The flags passed on keep only the 0x70 bits of the stored flags and add 0x8.
                    // For example, stored 0x35 gives 0x30 or 0x8 = 0x38.
                    QuestionnaireChildList(
                        questionnaire = children,
                        launcher = launcher,
                        composer = composer,
                        i = changedFlags and 0x70 or 0x8
                    )
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The content slot is a kind-2 copy with the same action, listener and stored
                // flags, so the Scaffold body is the questionnaire child list above.
                Scaffold(
                    Modifier.padding(ChatBotComponents.mediumPadding),
                    null,
                    null,
                    0f,
                    null,
                    0f,
                    null,
                    composableLambda(composer, -1847254368, true, ActionComposable(action, launcher, changedFlags, 2)),
                    composer,
                    12582918,
                    126
                )
            }

            4 -> {
                QuestionnaireContent(action, launcher, composer, updateChangedFlags(changedFlags or 0x1))
            }

            else -> {
                kotlin.jvm.internal.j_2.e(
                    action,
                    launcher,
                    composer,
                    updateChangedFlags(changedFlags or 0x1)
                )
            }
        }
    }
}
