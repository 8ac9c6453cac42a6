package app.chatbot2

import android.widget.Toast
import androidx.lifecycle.Observer
import app.chat.ChatSocketManager
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.chatbot.ChatBotResponse
import com.d2d.mobile.screens.chatbot.ChatBotActivity
import io.reactivex.rxjava3.functions.Consumer
import app.logging.Logger2
import org.json.JSONObject

/**
 * The chat bot screen's answers to socket and view model events: new bot steps go into the
 * view model's history, the busy state into enabledState, and the start, close, finish and error
 * events drive the activity (ChatBotRunnable 0 starts or resumes, 1 closes with RESULT_OK;
 * ChatBotDataListener 1 leaves through the back handling).
 */
class ChatBotResponseHandler(private val activity: ChatBotActivity) {

    /** A bot step from the socket (a parsed response, a bare action or the raw JSON). */
    fun getChatBotEvent(): Consumer<Any> = Consumer { event ->
        val action: ChatBotAction? = when (event) {
            is ChatBotAction -> event
            is ChatBotResponse -> event.response?.action
            is JSONObject -> ChatSocketManager.getGson().fromJson(event.toString(), ChatBotResponse::class.java)?.response?.action
            else -> null
        }
        Logger2.log("chatBot event: $event", false)
        if (action != null) {
            activity.runOnUiThread { activity.viewModel?.updateHistory(action, false, false) }
        }
    }

    /** True while a chat bot step is being saved, false once its ack came back. */
    fun getChatBotStateEvent(): Consumer<Any> = Consumer { state ->
        val busy = state as? Boolean ?: return@Consumer
        activity.runOnUiThread { activity.viewModel?.enabledState?.value = busy }
    }

    fun getChatBotStartEvent(): Observer<Any?> = Observer { ChatBotRunnable(activity, 0).run() }

    /** The bot is shown: its content is ready, the busy state ends. */
    fun getShowChatBotEvent(): Observer<Any?> = Observer { activity.viewModel?.enabledState?.value = false }

    fun getCloseChatBotEvent(): Observer<Any?> = Observer { ChatBotRunnable(activity, 1).run() }

    fun getFinishChatBotEvent(): Observer<Any?> = Observer { ChatBotDataListener(activity, 1).onRowSelected(0, it) }

    /** A non-empty error message is shown to the user. */
    fun getErrorEvent(): Observer<Any?> = Observer { error ->
        val message = error?.toString()
        if (!message.isNullOrEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
