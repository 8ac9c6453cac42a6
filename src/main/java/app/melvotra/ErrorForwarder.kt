/*
 * Bridges an error callback into an observable stream: it first hides the view model's loading
 * state, then ends the emitter with the error.
 */
package app.melvotra

import io.reactivex.rxjava3.core.Emitter

import io.reactivex.rxjava3.core.ObservableEmitter

import kotlin.jvm.functions.Function1

internal class ErrorForwarder(private val holder: PatientStatusViewModel, emitter: ObservableEmitter<Any>) : Function1<Throwable, Unit> {
    private val emitter: Emitter<Any> = emitter

    override fun invoke(error: Throwable) {
        PatientStatusViewModel.hideLoading(holder)
        (emitter as ObservableEmitter<Any>).onError(error)
    }
}
