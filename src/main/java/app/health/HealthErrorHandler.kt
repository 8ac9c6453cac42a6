/*
 * Error callback for health data requests: it first records the throwable through AppUtils, then
 * writes an error line under the view model's tag, named after the request that index selects.
 */
package app.health

import app.common.AppUtils
import app.logging.Logger2

/**
 * Logs a failed health data request; [index] selects the request named in the message.
 */
class HealthErrorHandler(
    private val repository: DateRangeViewModel,
    private val index: Int
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        AppUtils.logThrowable(error)

        // Indexes 5 and 9 have no branch, so they fall to the else case together with negatives
        // and anything above 16; index 9, for example, logs "getWeightData error: ...".
        val methodName = when (index) {
            0 -> "getBloodPressureData"
            1 -> "getBloodSugarData"
            2 -> "getBmiData"
            3 -> "getBodyFatData"
            4 -> "getBodyMeasurementData"
            6 -> "getEcgData"
            7 -> "getHba1cData"
            8 -> "getHeartRateData"
            10 -> "getPulseOxData"
            11 -> "getRespirationData"
            12 -> "getSleepData"
            13 -> "getStaircaseData"
            14 -> "getStepsData"
            15 -> "getStressData"
            16 -> "getTemperatureData"
            else -> "getWeightData"
        }
        Logger2.error(repository.tag, "${methodName} error: $error")
    }
}
