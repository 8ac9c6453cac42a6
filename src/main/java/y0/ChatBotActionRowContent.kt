package y0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.chatbot4.ChatBotTextCall
import com.d2d.mobile.model.chatbot.ChatBotAction

/**
 * Content lambdas of the chat bot's rows; kind 13 is an action row's content: the action's
 * message in the row's content colour.
 */
class ChatBotActionRowContent(private val msg: ChatBotAction, private val kind: Int, private val scope: RowScope) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        require(kind == 13) { "row content kind $kind" }
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ChatBotTextCall.draw(msg.message.orEmpty(), composer, 0)
        }
    }
}
