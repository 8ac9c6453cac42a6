package app.encounter3

import com.d2d.mobile.model.encounter.IcdCptResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Wraps the input data of the response in a stream, or empty input data when it is missing.
 */

internal object InputDataMapper
    : Function1<IcdCptResponse, Observable<IcdCptResponse.InputData>> {
    override fun invoke(response: IcdCptResponse): Observable<IcdCptResponse.InputData> {
        // A missing input data block becomes an empty InputData, so later steps always get a value
        // instead of null.
        return if (response.inputData != null) {
            Observable.just(response.inputData)
        } else {
            Observable.just(IcdCptResponse.InputData())
        }
    }
}
