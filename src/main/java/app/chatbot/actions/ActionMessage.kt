package app.chatbot.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ChatBotComponents
import app.common.AppUtils
import app.core.getActionLabel
import app.recycler.RowSelectionListener
import com.d2d.mobile.model.chatbot.ChatBotAction

/** Keeps the content clear of the on-screen keyboard. */
fun Modifier.insetsPadding(): Modifier = this.imePadding()

/** A bot message in a bubble. */
@Composable
fun MessageBubble(text: String?) {
    if (text.isNullOrEmpty()) return
    Box(
        Modifier
            .padding(ChatBotComponents.contentPadding)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF1F1F1))
            .padding(12.dp)
    ) {
        BasicText(text, style = TextStyle(color = Color(0xFF212121), fontSize = 15.sp))
    }
}

/**
 * A bot message with its action: the text, then (for a measurement or an action that offers an
 * option) a button that hands the action to [listener] as row 0. The button works only while the
 * action is open and the screen is not locked ([isReadOnly]).
 */
@Composable
fun ActionMessage(action: ChatBotAction, listener: RowSelectionListener, isReadOnly: Boolean?) {
    val context = LocalContext.current
    Column {
        MessageBubble(action.message)
        val type = action.chatBotType
        if (type != null && (type == "vital_measurement" || action.option != null)) {
            ChatBotComponents.ActionButton(
                AppUtils.getActionLabel(context, type, action.option),
                ChatBotComponents.buttonColor(),
                ChatBotComponents.buttonTextColor(),
                isReadOnly != true && action.completedOn == null,
                onClickListener = { listener.onRowSelected(0, action) },
                modifier = Modifier.padding(horizontal = ChatBotComponents.contentPadding)
            )
        }
        ChatBotComponents.ActionFooter(action, Modifier)
    }
}
