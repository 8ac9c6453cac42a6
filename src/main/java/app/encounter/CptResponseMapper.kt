/*
 * Turns a CPT response into a one-item Observable of its inputData list, using a new empty list
 * when inputData is null, so subscribers always receive a list.
 */
package app.encounter

import com.d2d.mobile.model.encounter.CptResponse

object CptResponseMapper : (CptResponse) -> io.reactivex.rxjava3.core.Observable<*> {
    override fun invoke(response: CptResponse): io.reactivex.rxjava3.core.Observable<*> {
        return if (response.inputData != null) {
            io.reactivex.rxjava3.core.Observable.just(response.inputData)
        } else {
            io.reactivex.rxjava3.core.Observable.just(ArrayList<CptResponse.InputData>())
        }

    }

}
