package app.chatbot2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.ChatBotScreen
import com.d2d.mobile.screens.chatbot.ChatBotActivity

/**
 * The chat bot screen's content: the message list of the activity's view model, filling the
 * window. Nothing is drawn before the view model exists.
 */
@Composable
fun ChatBotScreenContent(activity: ChatBotActivity) {
    val viewModel = activity.viewModel ?: return
    ChatBotScreen(Modifier.fillMaxSize(), viewModel)
}
