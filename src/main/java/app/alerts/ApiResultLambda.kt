/*
 * Packs many RxJava callback steps into one function class whose kind, fixed at construction,
 * picks the behaviour; the companion holds one shared instance for each kind from 0 to 29.
 * invoke(Any?) casts its argument to what that kind expects, then wraps a list in an Observable,
 * starts a background thread for a successful response, returns Unit, or passes a Throwable to the
 * logging overload invoke(Throwable). A wrong argument type throws at the cast.
 */
package app.alerts

import app.analytics.DataStoreTask
import app.common.AppFlags
import app.common.AppUtils
import app.logging.ErrorLogger
import app.logging.Logger2
import app.login.LanguageUpdateTask
import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse
import com.d2d.mobile.model.food_diary.GetJalbevanResponse
import com.d2d.mobile.model.get_patient_devices.GetPatientDevicesResponse
import com.d2d.mobile.model.provider_permission.ProviderPermissionResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

class ApiResultLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Emits the whole list as one value, even when it is empty, so a flatMap step sees a single
     * item.
     */
    fun mapResponse(list: List<*>): ObservableSource<List<*>> = Observable.just(list)

    /**
     * Called from invoke(Any?) for error kinds; a kind with no branch here, 29 included, logs the
     * morning snack message.
     */
    fun invoke(e: Throwable) {
        when (kind) {
            // Passes localizedMessage, not the Throwable, so the stack trace isn't handed to the
            // logger.
            1 -> ErrorLogger.log("getUserData error: ", e.localizedMessage, false)
            7 -> {
                val flag = AppFlags.a
                AppUtils.handleSentryError(e)
                AppUtils.logThrowable(e)
                Logger2.K("LoginActivity", "getLanguageData error: " + e)
            }
            // Same three calls as kind 7; only the tag differs.
            4 -> {
                val flag = AppFlags.a
                AppUtils.handleSentryError(e)
                AppUtils.logThrowable(e)
                Logger2.K("LoginOtpActivity", "getLanguageData error: " + e)
            }
            // Unlike kinds 7 and 4, skips logThrowable.
            6 -> {
                val flag = AppFlags.a
                AppUtils.handleSentryError(e)
                Logger2.K("LoginActivity", "callPatientDevices error: " + e)
            }
            3 -> ErrorLogger.o("loadCustomers error: ", e, false)
            // Kinds 9 and 16 only write the Logger2 line, with no handleSentryError call.
            9 -> Logger2.K("LoginActivity", "getProviderPermission error: " + e)
            11 -> {
                val flag = AppFlags.a
                AppUtils.handleSentryError(e)
                Logger2.K("LoginActivity", "getVitalUnits error: " + e)
            }
            13 -> {
                val flag = AppFlags.a
                AppUtils.handleSentryError(e)
                Logger2.K("LoginActivity", "getVitalValidations error: " + e)
            }
            16 -> Logger2.K("LoginActivity", "updateLanguage error: " + e)
            // Odd kinds 19 to 27 are the meal error handlers; each logs the Throwable itself
            // through ErrorLogger.o.
            19 -> ErrorLogger.o("loadFromDB lunch error: ", e, false)
            21 -> ErrorLogger.o("loadFromDB afternoon snack error: ", e, false)
            23 -> ErrorLogger.o("loadFromDB dinner error: ", e, false)
            25 -> ErrorLogger.o("loadFromDB evening snack error: ", e, false)
            27 -> ErrorLogger.o("loadFromDB breakfast error: ", e, false)
            else -> ErrorLogger.o("loadFromDB morning snack error: ", e, false)
        }
    }

    /**
     * Entry point when the instance is used as a function; list kinds and kind 17 return an
     * Observable, and every other kind returns Unit.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            // Kinds 0, 2 and the even meal kinds 18 to 28 share this wrapping.
            0 -> mapResponse(p0 as List<*>)
            2 -> mapResponse(p0 as List<*>)
            3 -> invoke(p0 as Throwable)
            // Kinds 14, 12, 10 and 5 only check the type and drop the value; a wrong type or null
            // throws.
            14 -> {
                p0 as Boolean
                Unit
            }
            12 -> {
                p0 as ArrayList<*>
                Unit
            }
            10 -> {
                p0 as ArrayList<*>
                Unit
            }
            5 -> {
                p0 as GetPatientDevicesResponse
                Unit
            }
            17 -> {
                p0 as GetJalbevanResponse
                // An empty respone is swapped for a new empty ArrayList, so either way one list is
                // emitted.
                if (!p0.respone.isEmpty()) Observable.just(p0.respone) else Observable.just(ArrayList<Any>())
            }
            28 -> mapResponse(p0 as List<*>)
            18 -> mapResponse(p0 as List<*>)
            22 -> mapResponse(p0 as List<*>)
            26 -> mapResponse(p0 as List<*>)
            24 -> mapResponse(p0 as List<*>)
            20 -> mapResponse(p0 as List<*>)
            21 -> invoke(p0 as Throwable)
            23 -> invoke(p0 as Throwable)
            19 -> invoke(p0 as Throwable)
            25 -> invoke(p0 as Throwable)
            27 -> invoke(p0 as Throwable)
            16 -> invoke(p0 as Throwable)
            15 -> {
                p0 as UpdateLanguageResponse
                // Only an error of exactly false starts the task; the thread runs on its own and
                // Unit is returned without waiting for it.
                if (p0.error == false) {
                    Thread(LanguageUpdateTask(p0, 0)).start()
                }
                Unit
            }
            13 -> invoke(p0 as Throwable)
            9 -> invoke(p0 as Throwable)
            8 -> {
                p0 as ProviderPermissionResponse
                // Needs error false and non-empty inputData; null or empty data starts no thread.
                if (p0.error == false) {
                    if (!p0.inputData.isNullOrEmpty()) {
                        Thread(DataStoreTask(0, p0.inputData)).start()
                    }
                }
                Unit
            }
            // Kind 7, like the unlisted kinds 1, 4, 6, 11 and 29 that fall to else, goes to the
            // logging overload.
            7 -> invoke(p0 as Throwable)
            else -> invoke(p0 as Throwable)
        }

    /**
     * Instances keep no state besides kind, so each can serve any number of pipelines.
     */
    companion object {
        @JvmField
        val dashboardMapper = ApiResultLambda(0)
        @JvmField
        val userDataErrorHandler = ApiResultLambda(1)
        @JvmField
        val customersMapper = ApiResultLambda(2)
        @JvmField
        val loadCustomersErrorHandler = ApiResultLambda(3)
        @JvmField
        val otpLanguageErrorHandler = ApiResultLambda(4)
        @JvmField
        val patientDevicesHandler = ApiResultLambda(5)
        @JvmField
        val patientDevicesErrorHandler = ApiResultLambda(6)
        @JvmField
        val languageErrorHandler = ApiResultLambda(7)
        @JvmField
        val providerPermissionHandler = ApiResultLambda(8)
        @JvmField
        val providerPermissionErrorHandler = ApiResultLambda(9)
        @JvmField
        val vitalUnitsHandler = ApiResultLambda(10)
        @JvmField
        val vitalUnitsErrorHandler = ApiResultLambda(11)
        @JvmField
        val vitalValidationsHandler = ApiResultLambda(12)
        @JvmField
        val vitalValidationsErrorHandler = ApiResultLambda(13)
        @JvmField
        val booleanResultHandler = ApiResultLambda(14)
        @JvmField
        val updateLanguageHandler = ApiResultLambda(15)
        @JvmField
        val updateLanguageErrorHandler = ApiResultLambda(16)
        @JvmField
        val jalbevanMapper = ApiResultLambda(17)
        @JvmField
        val lunchMapper = ApiResultLambda(18)
        @JvmField
        val lunchErrorHandler = ApiResultLambda(19)
        @JvmField
        val afternoonSnackMapper = ApiResultLambda(20)
        @JvmField
        val afternoonSnackErrorHandler = ApiResultLambda(21)
        @JvmField
        val dinnerMapper = ApiResultLambda(22)
        @JvmField
        val dinnerErrorHandler = ApiResultLambda(23)
        @JvmField
        val eveningSnackMapper = ApiResultLambda(24)
        @JvmField
        val eveningSnackErrorHandler = ApiResultLambda(25)
        @JvmField
        val breakfastMapper = ApiResultLambda(26)
        @JvmField
        val breakfastErrorHandler = ApiResultLambda(27)
        @JvmField
        val morningSnackMapper = ApiResultLambda(28)
        /**
         * morningSnackFallback below is this same object, so it too behaves as kind 29.
         */
        @JvmField
        val morningSnackErrorHandler = ApiResultLambda(29)

        /** The morning snack load's failure step under the name the meal list calls it by. */
        @JvmField
        val morningSnackFallback = morningSnackErrorHandler
    }
}
