/*
 * Loads from state.store using startTime and the request settings. callback runs only when the
 * load is Finished and a callback exists, and it receives state.time rather than startTime.
 */
package app.chatbot

import app.anim.LoadState
import app.time.RequestTime
import kotlinx.coroutines.CoroutineScope

class LoadStateSuspend(
    val state: ChatBotState,
    val startTime: Long,
    val request: ChatBotRequest
) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        val result = state.store.load(
            RequestTime(startTime),
            request.settings
        )
        if (result.state == LoadState.Finished) {
            val callback = request.callback
            if (callback != null) {
                callback(RequestTime(state.time), result.current.value)
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }
}
