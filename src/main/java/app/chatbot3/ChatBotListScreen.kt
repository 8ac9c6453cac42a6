/*
 * Replays a stored list call each time Compose invokes it. Kind 0 draws
 * ChatBotMessages.MessageList and any other kind draws MessageList.ActionList, both with the same
 * items, list state and modifier.
 */
package app.chatbot3

import actionmessages.MessageList
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.core.ChatBotMessages

class ChatBotListScreen(
    private val items: List<Any?>,
    private val listController: LazyListState,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        when (kind) {
            0 -> {
                ChatBotMessages.MessageList(
                    items = items,
                    listController = listController,
                    modifier = modifier,
                    composer = composer,
                    i = updateChangedFlags(changedFlags or 0x1),
                    defaults = defaultFlags
                )
            }

            else -> {
                MessageList.ActionList(
                    items = items,
                    listController = listController,
                    modifier = modifier,
                    composer = composer,
                    i = updateChangedFlags(changedFlags or 0x1),
                    defaults = defaultFlags
                )
            }
        }
    }
}
