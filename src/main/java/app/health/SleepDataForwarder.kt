package app.health

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.sleep.SleepDataResponse1

/**
 * Passes the sleep data response on to [callback] once the list has been handled.
 */
class SleepDataForwarder(
    private val callback: ObservableEmitter<Any>,
    private val response: SleepDataResponse1
) : (List<String>?) -> Unit {

    /**
     * The list is ignored; the response captured at construction is what reaches the callback.
     */
    override fun invoke(message: List<String>?) {
        callback.onNext(response)
    }
}
