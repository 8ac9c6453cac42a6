/*
 * Turns an ICD response into a one-item Observable of its inputData, or of a new empty list when
 * inputData is null. In that null case it also sets the view model's contentVisibility to VISIBLE,
 * which the CPT mapper does not do.
 */
package app.encounter

import android.view.View
import com.d2d.mobile.model.encounter.IcdResponse

class IcdResponseMapper(val viewModel: EncounterSearchViewModel)
    : (IcdResponse) -> io.reactivex.rxjava3.core.Observable<*> {
    override fun invoke(response: IcdResponse): io.reactivex.rxjava3.core.Observable<*> {
        return if (response.inputData != null) {
            io.reactivex.rxjava3.core.Observable.just(response.inputData)
        } else {
            viewModel.contentVisibility.value = View.VISIBLE
            io.reactivex.rxjava3.core.Observable.just(ArrayList<IcdResponse.InputData>())
        }
    }
}
