package app.melvotra

import kotlin.jvm.functions.Function1

/**
 * Passes a finished list to the emitter as its next value.
 */
internal class ListForwarder(emitter: zq.a_2) : Function1<List<Any?>, Unit> {
    private val emitter: qq.n_2 = emitter

    override fun invoke(result: List<Any?>) {
        (emitter as zq.a_2).d(result)
    }
}
