/*
 * Routes one result from an RxJava call into an ObservableEmitter, choosing the handling by the
 * caseId fixed at construction. Success cases cast the value to the expected response type and
 * pass it to onNext. Error cases cast it to Throwable, pass it to onError and, in most cases, log
 * it. Two success cases start a new background thread: case 22 does so alongside an immediate
 * onNext, and case 28 does so instead of it when the unit data is usable. Each instance must be
 * built with the caseId that matches the value its stream delivers, or the cast throws
 * ClassCastException.
 */
package app.encounter

import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse
import com.d2d.mobile.model.change_password.ChangePasswordResponse
import com.d2d.mobile.model.common.CommonResponse
import com.d2d.mobile.model.common.OtpResponse
import com.d2d.mobile.model.food_diary.AddJalbevanResponse
import com.d2d.mobile.model.food_diary.DeleteResponse
import com.d2d.mobile.model.otp.VerifyOtpResponse
import com.d2d.mobile.model.template.SaveChatTemplateResponse
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse
import app.common.AppUtils
import app.logging.Logger2
import app.home.TaskRunnable
import app.melvotra.DispatchRunnable
import app.callbacks3.StringUtils

/**
 * caseId is read only inside invoke, so one instance can take repeated values of a stream but
 * never changes its branch; callback is the emitter every branch writes to.
 */
class ApiResultHandler(val caseId: Int, val callback: io.reactivex.rxjava3.core.ObservableEmitter<Any>) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        // Cases are paired by hand, not by parity: for example, 6, 7 and 8 are all error cases
        // with no matching success case in this handler.
        when (caseId) {


            0 -> {
                // The bare cast only checks the type. A wrong value throws ClassCastException
                // before onNext, and a right one is passed on unchanged.
                value as ChangePasswordResponse
                callback.onNext(value)
            }

            // onError runs before logging, so the emitter is terminated first; the log call still
            // runs afterwards with the same throwable.
            1 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    // Logs under a fixed operation label with a description built by StringUtils;
                    // every Logger2 call in this handler passes false as its last argument.
                    Logger2.log(
                        "addCptApi error: ",
                        StringUtils.describe(throwable, "throwable", throwable),
                        false
                    )
                }
            }

            2 -> {
                // Case 2 emits the same response type as case 0; only the labels of their error
                // cases, addCptApi and addIcdApi, tell these streams apart.
                value as ChangePasswordResponse
                callback.onNext(value)
            }

            3 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    Logger2.log(
                        "addIcdApi error: ",
                        StringUtils.describe(throwable, "throwable", throwable),
                        false
                    )
                }
            }

            4 -> {
                value as SaveChatTemplateResponse
                callback.onNext(value)
            }

            5 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    // localizedMessage can be null for a throwable without a message, and it is
                    // passed to the logger as is.
                    Logger2.log("saveChatTemplate error: ", throwable.localizedMessage, false)
                }
            }

            6 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    // Cases 6, 7 and 8 route only errors here; a success value for them has no
                    // branch of its own.
                    Logger2.log("addNote error: ", throwable.localizedMessage, false)
                }
            }

            7 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    Logger2.log("deleteNote error: ", throwable.localizedMessage, false)
                }
            }

            8 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    Logger2.log("saveNoteTemplate error: ", throwable.localizedMessage, false)
                }
            }

            9 -> {
                value as UpdateLanguageResponse
                callback.onNext(value)
            }

            10 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    // Unlike the other logged cases, this one passes a fixed tag first and puts
                    // the whole throwable, through its toString, into the message.
                    Logger2.log(
                        "ProviderSettingsViewModel",
                        "updateLanguage error: $throwable",
                        false
                    )
                }
            }

            // Cases 11, 14, 16 and 17 only forward the error; nothing is logged for them here.
            11 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                }

            }

            12 -> {
                value as CommonResponse
                callback.onNext(value)
            }

            13 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    // Cases 13, 15, 19 and 21 log through AppUtils.logThrowable rather than
                    // Logger2.
                    AppUtils.logThrowable(throwable)
                }

            }

            14 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                }

            }

            15 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    AppUtils.logThrowable(throwable)
                }

            }

            16 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                }

            }

            17 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                }

            }

            18 -> {
                // Case 18 emits OtpResponse and case 20 emits VerifyOtpResponse; each is followed
                // by an error case that logs through AppUtils.
                value as OtpResponse
                callback.onNext(value)
            }

            19 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    AppUtils.logThrowable(throwable)
                }

            }

            20 -> {
                value as VerifyOtpResponse
                callback.onNext(value)
            }

            21 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    AppUtils.logThrowable(throwable)
                }

            }

            // The jalbevan response is dispatched on a new background thread and also passed to
            // callback.d right away; the callback does not wait for that thread.
            22 -> {
                value as AddJalbevanResponse

                val dispatchRunnable = DispatchRunnable(12, value)
                // The thread reference is not kept, so nothing here can join or stop it once
                // started.
                val thread = Thread(dispatchRunnable)
                thread.start()
                callback.onNext(value)
            }

            23 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    Logger2.log(
                        "addJalbevanData error: ",
                        StringUtils.describe(throwable, "throwable", throwable),
                        false
                    )
                }

            }

            24 -> {
                value as DeleteResponse
                callback.onNext(value)
            }

            25 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    Logger2.log(
                        "deleteJalbevanData error: ",
                        StringUtils.describe(throwable, "throwable", throwable),
                        false
                    )
                }

            }

            26 -> {
                // Case 26 emits the same UpdateLanguageResponse type as case 9, but its error case
                // 27 logs a StringUtils description rather than case 10's tagged message.
                value as UpdateLanguageResponse
                callback.onNext(value)
            }

            27 -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    Logger2.log(
                        "updateLanguage error: ",
                        StringUtils.describe(throwable, "throwable", throwable),
                        false
                    )
                }

            }

            28 -> {
                value as UnitMeasurementResponse

                // Only error == false together with non-null inputData takes the threaded path. An
                // error of true, or a null inputData, sends the response straight to onNext; for
                // example, an error response never reaches TaskRunnable.
                if (value.error == false && value.inputData != null) {

                    // TaskRunnable is handed the emitter itself, and this branch makes no onNext
                    // call of its own.
                    val _mainHandler = TaskRunnable(
                        value,
                        24,
                        callback
                    )
                    val thread = Thread(_mainHandler)
                    thread.start()

                } else {
                    callback.onNext(value)
                }

            }

            else -> {
                (value as Throwable).let { throwable ->
                    callback.onError(throwable)
                    // Reached for every caseId not listed above, including negative values and
                    // values above 28, so value must be a Throwable here; message may be null and
                    // is logged as is.
                    Logger2.log("getUnitMeasurements error: ", throwable.message, false)
                }
            }
        }
    }
}
