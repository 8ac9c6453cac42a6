package app.health

import io.reactivex.rxjava3.core.ObservableEmitter

import io.reactivex.rxjava3.core.Observable
import com.d2d.mobile.model.staircaseData.GetStaircaseDataResponse

/**
 * Handles the staircase data response: a non-empty list with a dated first entry is run
 * through [ListSubscriber] before the response is passed on to [callback].
 */
class StaircaseDataHandler(
    private val repository: DateRangeViewModel,
    private val callback: ObservableEmitter<Any>
) : (GetStaircaseDataResponse?) -> Unit {

    override fun invoke(response: GetStaircaseDataResponse?) {
        // The list is only processed when its first entry carries a staircase date; later entries
        // are not checked.
        if (response != null && !response.inputData.isEmpty() && response
            .inputData[0].staircaseDate != null) {
            Observable.create(
                ListSubscriber(
                    response.inputData,
                    repository,
                    7
                )
            ).subscribe({ StaircaseDataForwarder(callback, response)(it as List<String>?) }, { ResponseErrorHandler(15, callback)(it) })
        } else {
            // Reached for a null response, an empty list or an undated first entry, so the
            // callback may receive null.
            (callback as ObservableEmitter<Any?>).onNext(response)
        }
    }
}
