/*
 * Forwards each delivered list as a next value on the wrapped observable emitter; it never
 * completes or fails the stream.
 */
package app.melvotra

import io.reactivex.rxjava3.core.Emitter

import io.reactivex.rxjava3.core.ObservableEmitter

import kotlin.jvm.functions.Function1

internal class ListForwarder(emitter: ObservableEmitter<Any>) : Function1<List<Any?>, Unit> {
    private val emitter: Emitter<Any> = emitter

    override fun invoke(result: List<Any?>) {
        (emitter as ObservableEmitter<Any>).onNext(result)
    }
}
