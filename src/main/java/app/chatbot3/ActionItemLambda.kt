/*
 * Draws one row of a lazy message list. The list passes each index, and the item at that index is
 * cast to ChatBotAction for kind 0, or to Action otherwise. It is shown as a highlighted,
 * disabled, non-last row whose click handler ignores the text.
 */
package app.chatbot3

import actionmessages.MessageList
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.core.ChatBotMessages
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.questionnaire.Action
import app.questionnaire.ui.IgnoreStringLambda

class ActionItemLambda(
    private val actions: List<Any?>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skips when the scope and the index are unchanged
        var dirty = changed
        // If the caller has not settled these bits, the composer is asked: the scope records 4
        // when changed and 2 when unchanged, and the index records 32 or 16 the same way.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 128 + 16 + 2. So with changed = 128 and both scope and index unchanged, dirty is
        // 146 and the row is skipped. With changed = 0, dirty is 18 and the row is drawn.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (kind) {
            0 -> {
                ChatBotMessages.MessageRow(
                    onClick = StringIgnorer,
                    action = actions[index] as ChatBotAction,
                    isHighlighted = true,
                    isActionEnabled = false,
                    isLastMessage = false,
                    composer = composer,
                    i = 0x6dc6
                )
            }

            else -> {
                MessageList.MessageRow(
                    onClick = IgnoreStringLambda,
                    action = actions[index] as Action,
                    isHighlighted = true,
                    isActionEnabled = false,
                    isLastMessage = false,
                    composer = composer,
                    i = 0x6dc6
                )
            }
        }
    }
}
