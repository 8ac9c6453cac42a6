package app.home

import app.reactive.ResultEmitter
import com.d2d.mobile.model.vital_validation.VitalValidationResponse

class VitalValidationHandler(
    val emitter: ResultEmitter,
    val response: VitalValidationResponse,
    val mode: Int
) : (ArrayList<*>) -> Unit {

    /**
     * Emits the validation data held in the response; the saved list passed in is ignored in both
     * modes.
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
