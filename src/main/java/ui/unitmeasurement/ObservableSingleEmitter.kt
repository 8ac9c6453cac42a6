package ui.unitmeasurement

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable

/**
 * A single-result emitter over an observable's emitter, for the request steps that answer an
 * Observable.create source (TaskSubscriber's ECG reading): the one result is emitted and the
 * stream completes; an error ends it as an error.
 */
class ObservableSingleEmitter<T : Any>(private val emitter: ObservableEmitter<T>) : SingleEmitter<T> {
    override fun onSuccess(t: T) {
        emitter.onNext(t)
        emitter.onComplete()
    }

    override fun onError(t: Throwable) = emitter.onError(t)

    override fun setDisposable(d: Disposable?) = emitter.setDisposable(d)

    override fun setCancellable(c: Cancellable?) = emitter.setCancellable(c)

    override fun isDisposed(): Boolean = emitter.isDisposed

    override fun tryOnError(t: Throwable): Boolean = emitter.tryOnError(t)
}
