package app.request

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs a request on the io scheduler and passes its responses, failure and end to the
 * subscriber (kind 2: the language update after sign-in; owner is the screen's view model).
 */
class ApiResponseHandler(
    private val request: Observable<*>,
    val kind: Int,
    val owner: Any?,
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val disposable = request.subscribeOn(Schedulers.io()).subscribe(
            { response -> if (response != null) emitter.onNext(response) },
            { error -> emitter.tryOnError(error) },
            { emitter.onComplete() }
        )
        emitter.setDisposable(disposable)
    }
}
