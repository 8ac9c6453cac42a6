package app.health

import io.reactivex.rxjava3.core.ObservableEmitter

import io.reactivex.rxjava3.core.Observable
import com.d2d.mobile.model.sleep.SleepDataResponse1

/**
 * Handles the sleep data response: a non-empty list is run through [ListSubscriber]
 * before the response is passed on to [callback].
 */
class SleepDataHandler(
    private val repository: DateRangeViewModel,
    private val callback: ObservableEmitter<Any>
) : (SleepDataResponse1?) -> Unit {

    override fun invoke(response: SleepDataResponse1?) {
        // A null response or an empty list skips the list pass and goes straight to the callback.
        if (response != null && !response.response.isEmpty()) {
            Observable.create(
                ListSubscriber(
                    response.response,
                    repository,
                    3
                )
            ).subscribe({ SleepDataForwarder(callback, response)(it as List<String>?) }, { ResponseErrorHandler(14, callback)(it) })
        } else {
            // Null is passed on unchanged, so the callback must accept a null response.
            (callback as ObservableEmitter<Any?>).onNext(response)
        }
    }
}
