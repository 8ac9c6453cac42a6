/*
 * Acknowledges a successful health-data response by checking it against the response class for its
 * type code and then posting a fixed value to owner.result. The value comes from the constructor,
 * so each instance can report a different result for the same kind of response. ErrorLogger posts
 * -1 to this same field when a range fetch fails.
 */
package app.health2

import com.d2d.mobile.model.getBloodPressureData.GetBloodPressureDataResponse
import com.d2d.mobile.model.getBloodSugarData.GetBloodSugarDataResponse
import com.d2d.mobile.model.getBmiData.GetBmiDataResponse
import com.d2d.mobile.model.getBodyData.GetBodyDataResponse
import com.d2d.mobile.model.getBodyFatData.GetBodyFatDataResponse
import com.d2d.mobile.model.getEcgData.EcgDataResponse
import com.d2d.mobile.model.getHba1cData.GetHba1cDataResponse
import com.d2d.mobile.model.getHeartRateData.GetHeartRateDataResponse
import com.d2d.mobile.model.getPulseOxData.GetPulseOxDataResponse
import com.d2d.mobile.model.getRespirationData.GetRespirationDataResponse
import com.d2d.mobile.model.getStepsData.GetStepsDataResponse
import com.d2d.mobile.model.getStressData.GetStressDataResponse
import com.d2d.mobile.model.getTemperatureData.GetTemperatureDataResponse
import com.d2d.mobile.model.getWeightData.GetWeightDataResponse
import com.d2d.mobile.model.sleep.SleepDataResponse1
import com.d2d.mobile.model.staircaseData.GetStaircaseDataResponse

/**
 * The type numbering here differs from ResponseDispatcher's. Here 7 is heart rate and 8 is pulse
 * ox, the reverse of that class, and codes 10 to 14 cover sleep, staircase, steps, stress and
 * temperature.
 */
class ResponsePoster(private val owner: HealthDataViewModel,
                     private val value: Int,
                     private val type: Int) : Function1<Any?, Unit> {
    /**
     * The cast runs before the post, so a response of the wrong class, or a null one, throws and
     * nothing is posted. The cast value itself is never used.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val res = p1 as GetBloodPressureDataResponse
                owner.result.postValue(value)
            }
            1 -> {
                val res = p1 as GetBloodSugarDataResponse
                owner.result.postValue(value)
            }
            2 -> {
                val res = p1 as GetBmiDataResponse
                owner.result.postValue(value)
            }
            3 -> {
                val res = p1 as GetBodyDataResponse
                owner.result.postValue(value)
            }
            4 -> {
                val res = p1 as GetBodyFatDataResponse
                owner.result.postValue(value)
            }
            5 -> {
                val res = p1 as EcgDataResponse
                owner.result.postValue(value)
            }
            6 -> {
                val res = p1 as GetHba1cDataResponse
                owner.result.postValue(value)
            }
            7 -> {
                val res = p1 as GetHeartRateDataResponse
                owner.result.postValue(value)
            }
            8 -> {
                val res = p1 as GetPulseOxDataResponse
                owner.result.postValue(value)
            }
            9 -> {
                val res = p1 as GetRespirationDataResponse
                owner.result.postValue(value)
            }

            10 -> {
                val res = p1 as SleepDataResponse1
                owner.result.postValue(value)
            }
            11 -> {
                val res = p1 as GetStaircaseDataResponse
                owner.result.postValue(value)
            }
            12 -> {

                val res = p1 as GetStepsDataResponse
                owner.result.postValue(value)
            }
            13 -> {

                val res = p1 as GetStressDataResponse
                owner.result.postValue(value)
            }
            14 -> {

                val res = p1 as GetTemperatureDataResponse
                owner.result.postValue(value)
            }
            else -> {

                // Every code above 14 or below 0 lands here and must be given a weight response.
                val res = p1 as GetWeightDataResponse
                owner.result.postValue(value)
            }
        }
    }
}
