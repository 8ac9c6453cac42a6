/*
 * Acts as a one-argument callback whose behaviour is fixed by the integer kind chosen at
 * construction, always pushing into one shared ObservableEmitter. The general invoke passes result
 * values straight to onNext for a few kinds and sends everything else to the Throwable overload,
 * which usually ends the stream with onError.
 */
package app.health

import io.reactivex.rxjava3.core.ObservableEmitter

import app.logging.Logger2 as Logger
import app.common.AppFlags
import app.common.AppUtils
import com.d2d.mobile.model.twofa.TwoFASettingResponse
import kotlin.jvm.internal.Lambda
/**
 * Forwards results and errors to [callback]; [kind] selects which call site this handler serves.
 */
class ResponseErrorHandler(
    @JvmField val kind: Int,
    @JvmField val callback: ObservableEmitter<Any>
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Any kind without its own branch lands in else, so kind 5, 10, 26 or 28 calling this overload
     * directly still errors and logs under the settings2FA label.
     */
    fun invoke(throwable: Throwable) {
        when (kind) {
            0, 1, 7, 14, 15, 16, 18, 19 -> (callback as ObservableEmitter<Any>).onError(throwable)
            // These kinds log the throwable first and then call onError, while kinds 20, 21 and 27
            // call onError first and log afterwards.
            2, 3, 4, 6, 8, 9, 11, 12, 13, 17 -> {
                AppFlags.enabled
                AppUtils.logThrowable(throwable)
                (callback as ObservableEmitter<Any>).onError(throwable)
            }
            20 -> {
                (callback as ObservableEmitter<Any>).onError(throwable)
                AppFlags.enabled
                Logger.log(
                    "getAssignedCustomers error: ",
                    throwable,
                    false
                )
            }
            21 -> {
                (callback as ObservableEmitter<Any>).onError(throwable)
                AppFlags.enabled
                Logger.log(
                    "VitalDeviceManagement getPatientDevices error: ",
                    throwable,
                    false
                )
            }
            // Kinds 22 and 24 do not terminate the emitter: the failure becomes a false item, so
            // the stream can still emit or complete later.
            22 -> (callback as ObservableEmitter<Any>).onNext(false)
            23 -> {
                AppFlags.enabled
                AppUtils.logThrowable(throwable)
                (callback as ObservableEmitter<Any>).onError(throwable)
                Logger.log("getServicesAndCheck error: ", throwable.localizedMessage, false)
            }
            24 -> (callback as ObservableEmitter<Any>).onNext(false)
            25 -> {
                AppFlags.enabled
                AppUtils.logThrowable(throwable)
                (callback as ObservableEmitter<Any>).onError(throwable)
                Logger.log("getServices error: ", throwable.localizedMessage, false)
            }
            27 -> {
                (callback as ObservableEmitter<Any>).onError(throwable)
                AppFlags.enabled
                Logger.log(
                    "enable2FA error: ",
                    throwable,
                    false
                )
            }
            else -> {
                (callback as ObservableEmitter<Any>).onError(throwable)
                AppFlags.enabled
                Logger.log(
                    "settings2FA error: ",
                    throwable,
                    false
                )
            }
        }
    }

    /**
     * A value of the wrong type for the kind fails its cast and throws; for example, a null or a
     * response object reaching any kind other than 5, 10, 26 or 28 cannot be cast to Throwable.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            5, 10 -> (callback as ObservableEmitter<Any>).onNext(p1 as List<*>)
            26, 28 -> (callback as ObservableEmitter<Any>).onNext(p1 as TwoFASettingResponse)
            else -> invoke(p1 as Throwable)
        }
    }
}
