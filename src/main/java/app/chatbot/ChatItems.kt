package app.chatbot

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.core.MessageRow
import com.d2d.mobile.model.chatbot.ChatBotAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The conversation's rows: one per action, grouped by action type (a group's first and last rows
 * are flagged), then an anchor that brings the newest message into view whenever the list grows
 * or one of the view model's signals (update, restart, submit) fires. Tapping a row scrolls to it.
 */
fun LazyListScope.chatItems(
    messages: List<ChatBotAction>,
    scrollState: LazyListState,
    listState: State<*>?,
    shouldScroll: State<*>?,
    headerVisible: State<*>?,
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
    item(key = "chat-bottom") {
        LaunchedEffect(messages.size, listState?.value, shouldScroll?.value, headerVisible?.value) {
            if (messages.isNotEmpty()) scrollState.animateScrollToItem(messages.size)
        }
    }
}
