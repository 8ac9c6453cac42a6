package app.chatbot

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.core.MessageRow
import com.d2d.mobile.model.chatbot.ChatBotAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The conversation's rows: one per action, grouped by action type (a group's first and last rows
 * are flagged). Tapping a row scrolls to it.
 */
fun LazyListScope.chatItems(
    messages: List<ChatBotAction>,
    scrollState: LazyListState,
    scope: CoroutineScope
) {
    itemsIndexed(messages) { index, msg ->
        MessageRow(
            onAuthorClick = { scope.launch { scrollState.animateScrollToItem(index) } },
            msg = msg,
            isFromUser = false,
            isFirstInGroup = index == 0 || messages[index - 1].chatBotType != msg.chatBotType,
            isLastInGroup = index == messages.lastIndex || messages[index + 1].chatBotType != msg.chatBotType
        )
    }
}

/**
 * Brings the newest message into view whenever the list grows or one of the view model's signals
 * (update, restart, submit) fires. It is composed with the list, not as one of its lazy items: an
 * item below the fold is not composed, so its effect would never run.
 */
@Composable
fun ScrollToNewest(
    messages: List<ChatBotAction>,
    scrollState: LazyListState,
    listState: State<*>?,
    shouldScroll: State<*>?,
    headerVisible: State<*>?
) {
    LaunchedEffect(messages.size, listState?.value, shouldScroll?.value, headerVisible?.value) {
        if (messages.isEmpty()) return@LaunchedEffect
        // the effect runs before the list has laid the new message out: it is scrolled to once the list holds it
        snapshotFlow { scrollState.layoutInfo.totalItemsCount }.first { it >= messages.size }
        scrollState.animateScrollToItem(messages.lastIndex)
    }
}
