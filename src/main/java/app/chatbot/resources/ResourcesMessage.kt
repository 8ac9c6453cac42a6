package app.chatbot.resources

import android.graphics.Typeface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.chatbot.actions.MessageBubble
import app.chatbot4.ChatBotActionContent2
import app.core.ChatBotComponents
import app.common.AppUtils
import app.core.getActionLabel
import app.core.isReadOnly
import app.recycler.RowSelectionListener
import app.ui.text.StyledText
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.mdstelehealth.provider.R

/**
 * A resource the bot shares: the message, the resource's title, introduction and text, its
 * featured video or image, and a button that hands the action to [listener] as row 0 (open while
 * the action is).
 */
@Composable
fun ResourcesMessage(action: ChatBotAction, listener: RowSelectionListener) {
    val context = LocalContext.current
    val resource = action.resource
    Column {
        MessageBubble(action.message)
        val title = resource?.title
        if (!title.isNullOrEmpty()) {
            StyledText(title, Modifier.padding(horizontal = ChatBotComponents.contentPadding),
                colorResource(R.color.colorPrimary), 16.sp, Typeface.DEFAULT_BOLD)
        }
        // The resource's introduction and text, then its featured video or image.
        ChatBotActionContent2(1, action)
        ChatBotActionContent2(2, action)
        ChatBotComponents.ActionButton(
            AppUtils.getActionLabel(context, action.chatBotType ?: "resources", action.option),
            ChatBotComponents.buttonColor(),
            ChatBotComponents.buttonTextColor(),
            action.completedOn == null && app.core.viewModel?.isReadOnly() != true,
            onClickListener = { listener.onRowSelected(0, action) },
            modifier = Modifier.padding(horizontal = ChatBotComponents.contentPadding)
        )
        ChatBotComponents.ActionFooter(action, Modifier)
    }
}
