/*
 * Replays a stored message-row call each time Compose invokes it. Kind 0 draws a ChatBotMessages
 * row with the action cast to ChatBotAction; any other kind draws a MessageList row with the
 * action cast to Action. The flags passed on are the stored ones with bit 0 set, and the incoming
 * changed value is not read.
 */
package app.chatbot3

import actionmessages.MessageList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.core.ChatBotMessages
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.questionnaire.Action
import java.io.Serializable

class ActionItemScreen(
    private val onClick: Function1<String, Unit>,
    private val action: Serializable,
    private val highlighted: Boolean,
    private val enabled: Boolean,
    private val compact: Boolean,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                ChatBotMessages.MessageRow(
                    onClick = onClick,
                    action = action as ChatBotAction,
                    isHighlighted = highlighted,
                    isActionEnabled = enabled,
                    isLastMessage = compact,
                    composer = composer,
                    i = updateChangedFlags(changedFlags or 0x1)
                )
            }

            else -> {
                // The compact flag is passed as isLastMessage. An action of the wrong class for
                // the kind makes the cast throw.
                MessageList.MessageRow(
                    onClick = onClick,
                    action = action as Action,
                    isHighlighted = highlighted,
                    isActionEnabled = enabled,
                    isLastMessage = compact,
                    composer = composer,
                    i = updateChangedFlags(changedFlags or 0x1)
                )
            }
        }
    }
}
