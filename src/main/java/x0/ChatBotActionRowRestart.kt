package x0

import androidx.compose.runtime.Composer
import app.chatbot4.ChangedFlags
import androidx.compose.ui.Modifier
import app.chatbot4.ChatBotComponents
import com.d2d.mobile.model.chatbot.ChatBotAction

/** Restart lambdas of the chat bot's rows; kind 18 recomposes an action row alone. */
class ChatBotActionRowRestart(private val msg: ChatBotAction, private val modifier: Modifier, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        require(kind == 18) { "restart kind $kind" }
        ChatBotComponents.actionRow(msg, modifier, composer, ChangedFlags.update(changed or 1))
    }
}
