package app.home

import app.reactive.ResultEmitter
import com.d2d.mobile.model.vital_units.VitalUnitsResponse

class VitalUnitsHandler(
    val emitter: ResultEmitter,
    val response: VitalUnitsResponse,
    val mode: Int
) : (ArrayList<*>) -> Unit {

    /**
     * Both modes emit the response's inputData, and the list argument is not used.
     */
    override fun invoke(list: ArrayList<*>) {
        when (mode) {
            0 -> {
                val inputData = response.inputData
                emitter.onSuccess(inputData)
            }

            else -> {
                val inputData = response.inputData
                emitter.onSuccess(inputData)
            }
        }
    }
}
