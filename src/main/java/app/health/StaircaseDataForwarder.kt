package app.health

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.staircaseData.GetStaircaseDataResponse

/**
 * Passes the staircase data response on to [callback] once the list has been handled.
 */
class StaircaseDataForwarder(
    private val callback: ObservableEmitter<Any>,
    private val response: GetStaircaseDataResponse
) : (List<String>?) -> Unit {

    /**
     * The handled list is ignored; the callback always gets the response held since construction.
     */
    override fun invoke(message: List<String>?) {
        callback.onNext(response)
    }
}
