package app.chatbot.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chatbot.actions.MessageBubble
import com.mdstelehealth.provider.R

/** A message of a type this app version cannot show. */
@Composable
fun UnsupportedMessage() {
    MessageBubble(stringResource(R.string.chatbot_unsupported_message))
}
