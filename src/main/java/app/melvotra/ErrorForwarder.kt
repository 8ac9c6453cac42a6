package app.melvotra

import kotlin.jvm.functions.Function1

/**
 * Resets the holder's state before signalling the error, so the state is already clear when error
 * handlers run.
 */
internal class ErrorForwarder(private val holder: AliveStatusHolder, emitter: zq.a_2) : Function1<Throwable, Unit> {
    private val emitter: qq.n_2 = emitter

    override fun invoke(error: Throwable) {
        AliveStatusHolder.resetState(holder)
        (emitter as zq.a_2).c(error)
    }
}
