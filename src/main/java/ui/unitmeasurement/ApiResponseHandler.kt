/*
 * Passes one request's outcome on to an RxJava single emitter, with cmd deciding how to read the
 * value. For cmds 2, 4, 14, 21 and 25 the value is a success payload, cast to that request's
 * response type and given to onSuccess. For the listed error cmds it is cast to Throwable and
 * given to handleError, which forwards it with onError and may log it before or after doing so.
 * Any other cmd treats the value as a CommonResponse success. The secondary constructors turn an
 * observable emitter or a view-model emitter into the same single-emitter path.
 */
package ui.unitmeasurement

import app.common.AppUtils
import app.logging.Logger2
import io.reactivex.rxjava3.core.SingleEmitter as Emitter
import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse
import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse
import com.d2d.mobile.model.common.CommonResponse
import com.d2d.mobile.model.custom_form.CustomFormResponse
import com.d2d.mobile.model.provider_permission.ProviderPermissionResponse

// Passes a request's result or error on to the emitter; cmd tells which request it belongs to
@Suppress("UNCHECKED_CAST")
internal class ApiResponseHandler<T : Any>(private val cmd: Int, private val presenter: Emitter<T>) : (Any?) -> Unit {
    /** For an Observable.create source (TaskSubscriber's ECG reading, cmd 23): the emitter as a single-result one. */
    constructor(cmd: Int, emitter: io.reactivex.rxjava3.core.ObservableEmitter<T>) : this(cmd, ObservableSingleEmitter(emitter))
    /** The view models' request emitter is a single emitter too (it would match both constructors above). */
    constructor(cmd: Int, emitter: zq.CreateEmitter) : this(cmd, emitter as Emitter<T>)

    /**
     * p1's runtime type must match what cmd expects, or the cast throws before the emitter is
     * signalled.
     */
    override fun invoke(p1: Any?){
        when (cmd) {
            2 -> (presenter as Emitter<Any>).onSuccess(p1 as CustomFormResponse)
            4 -> defaultUpdateLanguageResponse(p1)
            14 -> defaultProviderPermissionResponse(p1)
            // cmd 21 ignores p1 and reports only that the request finished, as true.
            21 -> (presenter as Emitter<Any>).onSuccess(true)
            25 -> {
                val response = p1 as InsertBPResponse
                // When inputData is null, or its UTC value is null or empty, the response is
                // emitted unchanged.
                if (response.inputData != null) {
                    val utcLastDoneOn = response.inputData!!.utc_last_done_on
                    if (!utcLastDoneOn.isNullOrEmpty()) {
                        val inputData = response.inputData!!
                        // The local last_done_on is filled in from the UTC value before
                        // subscribers see the response.
                        inputData.last_done_on = AppUtils.convertLocalFullDate(response.inputData!!.utc_last_done_on)
                    }
                }
                (presenter as Emitter<Any>).onSuccess(response)
            }
            // cmd 25 is absent here and 26 is present, so a 25 success and a 26 error arrive
            // through handlers made with different cmds.
            0,1,3,5,6,7,8,9,10,11,12,13,15,16,17,18,19,20,22,23,24,26,27,28 -> handleError(p1 as Throwable)
            else -> defaultCommonResponse(p1)

        }
    }

    private fun defaultCommonResponse(p1: Any?) {
        (presenter as Emitter<Any>).onSuccess(p1 as CommonResponse)
    }

    private fun defaultUpdateLanguageResponse(p1: Any?) {
        (presenter as Emitter<Any>).onSuccess(p1 as UpdateLanguageResponse)
    }

    private fun defaultProviderPermissionResponse(p1: Any?) {
        (presenter as Emitter<Any>).onSuccess(p1 as ProviderPermissionResponse)
    }


    /**
     * For cmds 23 and the else branch, logging happens before onError; every other branch signals
     * first and then logs, or does not log at all.
     */
    private fun handleError(p1: Throwable){
        when (cmd) {
            0 -> {
                (presenter as Emitter<Any>).onError(p1)
                Logger2.log("updateMeasurementUnit error: ", p1.message, false)
            }
            1, 3, 5, 7, 13, 15, 17 -> {
                (presenter as Emitter<Any>).onError(p1)
                AppUtils.logThrowable(p1)
            }
            // These cmds are forwarded without any logging.
            6, 8, 9, 10, 11, 12, 16, 18, 19, 20, 22, 24 ->{
                (presenter as Emitter<Any>).onError(p1)
            }
            23 -> {
                AppUtils.logThrowable(p1)
                Logger2.log("getEcgReading error: $p1", false)
                (presenter as Emitter<Any>).onError(p1)
            }
            26 -> {
                (presenter as Emitter<Any>).onError(p1)
                AppUtils.logThrowable(p1)
                Logger2.log("insertBP error: ", p1.message, false)
            }
            27 -> {
                (presenter as Emitter<Any>).onError(p1)
                AppUtils.logThrowable(p1)
                Logger2.log("setLastDoneOn error: ", p1.message, false)
            }
            else -> {
                // Of the cmds that invoke sends here, only 28 reaches this branch.
                AppUtils.logThrowable(p1)
                (presenter as Emitter<Any>).onError(p1)
            }
        }
    }
}
