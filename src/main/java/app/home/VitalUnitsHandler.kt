/*
 * Success callback that ignores the saved list it receives and emits the response's vital units
 * input data to the emitter; both modes behave the same.
 */
package app.home

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.vital_units.VitalUnitsResponse

class VitalUnitsHandler(
    val emitter: ObservableEmitter<Any>,
    val response: VitalUnitsResponse,
    val mode: Int
) : (ArrayList<*>) -> Unit {

    override fun invoke(list: ArrayList<*>) {
        when (mode) {
            0 -> {
                val inputData = response.inputData
                // The !! operator throws NullPointerException if the response carried no input
                // data, so nothing is emitted.
                emitter.onNext(inputData!!)
            }

            else -> {
                val inputData = response.inputData
                emitter.onNext(inputData!!)
            }
        }
    }
}
