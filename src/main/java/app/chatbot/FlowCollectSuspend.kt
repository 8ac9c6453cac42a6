/*
 * Builds a flow from ChatSearchActions over state and collects it into a ChatSearchCollector
 * wrapping callback. The call suspends while the collection runs.
 */
package app.chatbot

import app.anim.ChatTransition
import app.runtime.ChatBotSink
import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspend(val state: ChatTransition,
                         val callback: ChatBotSink
) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        val flow = com.bumptech.glide.c_2.u(ChatSearchActions(state, 0))
        flow.collect(ChatSearchCollector(callback, 0))
    }
    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }
}
