/*
 * Turns the result or failure of a health-data call into logging and view-model updates, and the
 * constructor's type code picks the branch. invoke(Any?) handles codes 0, 26 and 28 itself. For
 * every other code it casts the argument and passes it to invoke(Throwable), so those codes must
 * receive a Throwable. On the error side, code 1 records the throwable through AppUtils and sets
 * isLoading. Codes 2 to 17 log and post -1 to result. Codes 18 to 22, 24, 25 and 27 only log, and
 * 27 also records through AppUtils. Any other code logs a generic message.
 */
package app.health2

import android.util.Log
import app.common.AppFlags
import app.common.AppUtils

class ErrorLogger(private val owner: HealthDataViewModel,
                  private val type: Int) : Function1<Any?, Unit> {
    /**
     * Code 0 expects a list and codes 26 and 28 ignore the argument. Any other code casts the
     * argument to Throwable, and a non-Throwable argument throws ClassCastException. Because the
     * cast result is typed Throwable, the call resolves to the overload below rather than
     * recursing into this one.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (p1 as List<*>?)?.let {
                    if (!it.isNullOrEmpty()) {
                        owner.isLoading.postValue(true)
                    }
                }
            }
            26 -> {

            }
            28 -> {

            }
            else -> invoke(p1 as Throwable)
        }
    }

    /**
     * Each branch tags its log with owner.tag and logs only p1.message, which prints as "null"
     * when the throwable has no message. Only codes 1 and 27 also forward the whole throwable to
     * AppUtils.logThrowable.
     */
    fun invoke(p1: Throwable) {
        when (type) {
            1 -> {
                val context = AppFlags.enabled
                AppUtils.logThrowable(p1)
                // Code 1 posts true to isLoading even on failure, the same value code 0 posts for
                // a non-empty list.
                owner.isLoading.postValue(true)
                val tag = owner.tag
                Log.e(tag, "fetchVitals error: ${p1.message}")
            }
            2 -> {
                val tag = owner.tag
                Log.e(tag, "getBPDataRange error: ${p1.message}")
                // -1 goes to the same result field that ResponsePoster fills with its configured
                // value on success. Observers of result therefore see -1 when a range fetch for
                // codes 2 to 17 fails.
                owner.result.postValue(-1)
            }
            3 -> {
                val tag = owner.tag
                Log.e(tag, "getBloodSugarDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            4 -> {
                val tag = owner.tag
                Log.e(tag, "getBmiDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            5 -> {
                val tag = owner.tag
                Log.e(tag, "getBodyDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            6 -> {
                val tag = owner.tag
                Log.e(tag, "getBodyFATDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            7 -> {
                val tag = owner.tag
                Log.e(tag, "getECGDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            8 -> {
                val tag = owner.tag
                Log.e(tag, "getHba1cDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            9 -> {
                val tag = owner.tag
                Log.e(tag, "getHeartRateDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            10 -> {
                val tag = owner.tag
                Log.e(tag, "getPulseDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            11 -> {
                val tag = owner.tag
                Log.e(tag, "getRespirationDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            12 -> {
                val tag = owner.tag
                Log.e(tag, "getSleepDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            13 -> {
                val tag = owner.tag
                Log.e(tag, "getStaircaseDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            14 -> {
                val tag = owner.tag
                Log.e(tag, "getStepDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            15 -> {
                val tag = owner.tag
                Log.e(tag, "getStressDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            16 -> {
                val tag = owner.tag
                Log.e(tag, "getTemperatureDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            17 -> {
                val tag = owner.tag
                Log.e(tag, "getWeightDataRange error: ${p1.message}")
                owner.result.postValue(-1)
            }
            // Codes 18 to 22, 24 and 25 only log, and result and isLoading keep whatever they held
            // before.
            18 -> {
                val tag = owner.tag
                Log.e(tag, "storeBloodPressureLastRecord error: ${p1.message}")
            }
            19 -> {
                val tag = owner.tag
                Log.e(tag, "storeBloodSugarLastRecord error: ${p1.message}")
            }
            20 -> {
                val tag = owner.tag
                Log.e(tag, "storeBmiLastRecord error: ${p1.message}")
            }
            21 -> {
                val tag = owner.tag
                Log.e(tag, "storeBodyFatLastRecord error: ${p1.message}")
            }
            22 -> {
                val tag = owner.tag
                Log.e(tag, "storeBodyLastRecord error: ${p1.message}")
            }
            24 -> {
                val tag = owner.tag
                Log.e(tag, "storeEcgLastRecord error: ${p1.message}")
            }
            25 -> {
                val tag = owner.tag
                Log.e(tag, "storeHba1cLastRecord error: ${p1.message}")
            }
            27 -> {
                val tag = owner.tag
                Log.e(tag, "storeHealthProgressData1 error: ${p1.message}")
                val context = AppFlags.enabled
                AppUtils.logThrowable(p1)
            }
            else -> {
                // Reached by code 23, which has no branch of its own, and by any code not listed
                // above. This includes 0, 26 and 28 if this overload is called directly rather
                // than through invoke(Any?).
                val tag = owner.tag
                Log.e(tag, "storeHealthProgressData error 1: ${p1.message}")
            }
        }
    }
}
