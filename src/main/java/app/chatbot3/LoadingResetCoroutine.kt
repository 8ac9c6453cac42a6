package app.chatbot3

import androidx.compose.foundation.lazy.LazyListState
import app.core.ChatBotMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a scroll request: jumps to the list end and then marks loading finished.
 */
class LoadingResetCoroutine(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls to the end of the list, then clears the loading flag
        listState.scrollToItem(listState.layoutInfo.totalItemsCount)

        // postValue is used so the flag can be set from a coroutine off the main thread; a missing
        // view model skips it.
        ChatBotMessages.viewModel?.loading?.postValue(false)
    }
}
