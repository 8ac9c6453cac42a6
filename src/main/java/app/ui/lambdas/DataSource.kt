package app.ui.lambdas

import kotlinx.coroutines.channels.Channel

/**
 * A source the scroll code waits on: its flags (ready, stopped) are set by the flag actions
 * (ExpandFlagAction/CollapseFlagAction set ready, ChangeFlagAction sets stopped), each of which then
 * publishes on the listener; collect() (CollectAction) keeps waiting for those signals until the
 * source is stopped.
 */
class DataSource {
    @JvmField
    var ready: Boolean = false

    @JvmField
    var stopped: Boolean = false

    @JvmField
    val listener: Signal = Signal()

    /** Suspends, taking each published signal, until the source has been stopped. */
    suspend fun collect() {
        while (!stopped) {
            listener.await()
        }
    }

    /** A conflated wake-up signal: publish never blocks, await takes the latest value. */
    class Signal {
        private val channel = Channel<Any?>(Channel.CONFLATED)

        fun publish(value: Any?) {
            channel.trySend(value)
        }

        suspend fun await(): Any? = channel.receive()
    }
}
