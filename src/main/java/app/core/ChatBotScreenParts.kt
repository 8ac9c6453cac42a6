package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chatbot3.ChatBotViewModel
import app.common.AppUtils
import app.recycler.RowSelectionListener
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.chatbot.Option
import com.mdstelehealth.provider.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// The pieces the chat bot screen (ChatBotMessages.kt) is built from: the screen's content, the
// list's inset padding, the default row listener, and the shared button and footer.

/** The conversation: the view model's history as the message list, filling the screen. */
@Composable
fun ChatBotContent(viewModel: ChatBotViewModel, listState: LazyListState) {
    // Reading the snapshot list during composition recomposes the screen whenever the history changes.
    val messages = viewModel.history.filterIsInstance<ChatBotAction>()
    MessageList(messages = messages, scrollState = listState, modifier = Modifier.fillMaxSize())
}

/**
 * Padding from window insets: each side takes the inset's size where its apply flag is set, plus
 * the additional padding given for it.
 */
@Composable
fun insetsPaddingValues(
    insets: WindowInsets,
    applyStart: Boolean,
    applyTop: Boolean,
    applyEnd: Boolean,
    applyBottom: Boolean,
    additionalStart: Dp = 0.dp,
    additionalTop: Dp = 0.dp,
    additionalEnd: Dp = 0.dp,
    additionalBottom: Dp = 0.dp
): PaddingValues {
    val bars = insets.asPaddingValues(LocalDensity.current)
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        start = additionalStart + (if (applyStart) bars.calculateStartPadding(direction) else 0.dp),
        top = additionalTop + (if (applyTop) bars.calculateTopPadding() else 0.dp),
        end = additionalEnd + (if (applyEnd) bars.calculateEndPadding(direction) else 0.dp),
        bottom = additionalBottom + (if (applyBottom) bars.calculateBottomPadding() else 0.dp)
    )
}

/**
 * The conversation's row listener: the chosen action (with the answer picked on it, if any) goes
 * to the bot through the screen's view model.
 */
fun RowSelectionListener(): RowSelectionListener = RowSelectionListener { _, item ->
    if (item is ChatBotAction) viewModel?.sendAction(item)
}

/** Answers are locked while the bot is busy with the last one (the view model's enabledState). */
fun ChatBotViewModel.isReadOnly(): Boolean = enabledState.value == true

/**
 * The label of an action's button: the option's own title when it has one, otherwise the
 * app label for the action type ("chatbot_<type>", e.g. chatbot_vital_measurement_result).
 */
fun AppUtils.getActionLabel(context: Context, chatBotType: String, option: Option?): String {
    val title = option?.title
    if (!title.isNullOrEmpty()) return title
    return getLabel(context, "chatbot_$chatBotType")
}

/**
 * The chat bot screen's shared look: the content padding, the action button's colours, the action
 * button and the footer under a completed action.
 */
object ChatBotComponents {
    /** The padding around a message's content. */
    val contentPadding: Dp = 12.dp

    /** The action buttons' colour. */
    @Composable
    fun buttonColor(): Color = colorResource(R.color.colorPrimary)

    /** The action buttons' text colour. */
    @Composable
    fun buttonTextColor(): Color = colorResource(R.color.color_white)

    /** A rounded action button; a disabled one is drawn faded (40%) and takes no clicks. */
    @Composable
    fun ActionButton(
        text: String,
        containerColor: Color,
        contentColor: Color,
        enabled: Boolean,
        onClickListener: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val shape = RoundedCornerShape(20.dp)
        Box(
            modifier = modifier
                .clip(shape)
                .background(if (enabled) containerColor else containerColor.copy(alpha = 0.4f), shape)
                .clickable(enabled = enabled, onClick = onClickListener)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            BasicText(text, style = TextStyle(color = contentColor, fontSize = 15.sp))
        }
    }

    /** Under a completed action: when it was completed, in the phone's time zone. */
    @Composable
    fun ActionFooter(action: ChatBotAction, modifier: Modifier = Modifier) {
        val completed = action.completedOn ?: return
        val shown = formatActionTime(completed) ?: return
        BasicText(
            shown,
            modifier = modifier.padding(horizontal = contentPadding, vertical = 2.dp),
            style = TextStyle(color = Color(0xFF757575), fontSize = 12.sp)
        )
    }
}

/** A server timestamp (UTC, ISO form with or without milliseconds) as "MMM d, h:mm a"; null if unreadable. */
internal fun formatActionTime(value: String): String? {
    for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")) {
        val parser = SimpleDateFormat(pattern, Locale.US)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        val date = try { parser.parse(value) } catch (e: Exception) { null } ?: continue
        return SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(date)
    }
    return null
}
