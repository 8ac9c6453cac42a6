/*
 * Success callback that ignores the saved list it receives and emits the response's vital
 * validation input data to the emitter; both modes behave the same.
 */
package app.home

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.vital_validation.VitalValidationResponse

class VitalValidationHandler(
    val emitter: ObservableEmitter<Any>,
    val response: VitalValidationResponse,
    val mode: Int
) : (ArrayList<*>) -> Unit {

    override fun invoke(list: ArrayList<*>) {
        when (mode) {
            0 -> {
                val inputData = response.inputData
                // The !! operator throws NullPointerException when inputData is null, so the
                // emitter receives nothing in that case.
                emitter.onNext(inputData!!)
            }
            else -> {
                val inputData = response.inputData
                emitter.onNext(inputData!!)
            }
        }
    }
}
