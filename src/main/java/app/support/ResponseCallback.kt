/*
 * Routes one result value to an RxJava SingleEmitter held as target, choosing the action by the
 * integer kind fixed at construction. Kinds 0, 2, 4, 6, 8, 10, 12, 22, 25 and 28 call onSuccess,
 * some after reshaping the response. Every other kind, including any value outside 0..28, calls
 * onError, and several of these also log the throwable. The caller must pair each kind with the
 * value type that branch casts to, and should invoke an instance once per emitter, since a Single
 * delivers only its first terminal signal.
 */
package app.support

import app.common.AppUtils
import app.logging.Logger2
import app.callbacks3.StringUtils
import app.logging.ErrorLogger
import com.d2d.mobile.model.alert.CommonResponse
import com.d2d.mobile.model.change_password.ChangePasswordResponse
import com.d2d.mobile.model.encounter.EncounterDetailsResponse
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.forgot_password.ForgotPasswordResponse
import com.d2d.mobile.model.support.SupportResponse
import com.d2d.mobile.model.verify_dob.VerifyDobResponse
import io.reactivex.rxjava3.core.SingleEmitter as Emitter

/**
 * target is cast to Emitter<Any> in every branch, so it must be a SingleEmitter whatever the kind.
 */
class ResponseCallback(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // kind selects which request this callback serves; target receives its result or error
        when (kind) {
            // A p1 of the wrong type makes the cast throw before the emitter is reached.
            0 -> (target as Emitter<Any>).onSuccess(p1 as SupportResponse)
            1 -> (target as Emitter<Any>).onError(p1 as Throwable)
            2 -> {
                // Kinds 2, 4 and 6 behave identically: each expects a ChangePasswordResponse and
                // emits it unchanged.
                val it = p1 as ChangePasswordResponse
                (target as Emitter<Any>).onSuccess(it)
            }
            3 -> (target as Emitter<Any>).onError(p1 as Throwable)
            4 -> {
                val it = p1 as ChangePasswordResponse
                (target as Emitter<Any>).onSuccess(it)
            }
            5 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                // Logging runs after onError here, whereas kind 14 logs first.
                Logger2.logError("deleteCptApi error: ", StringUtils.describe(p1 as Throwable, "throwable", p1), false)
            }
            6 -> {
                val it = p1 as ChangePasswordResponse
                (target as Emitter<Any>).onSuccess(it)
            }
            7 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                Logger2.logError("deleteIcdApi error: ", StringUtils.describe(p1 as Throwable, "throwable", p1), false)
            }
            8 -> {
                val it = p1 as EncounterDetailsResponse
                // Only an explicit false error flag counts as success; a flag of true or null
                // falls through to the default item below.
                if (it.`error` == false) {


                    // A missing inputData, response or encounter yields null here and also falls
                    // through.
                    val encounterResponse = it.inputData?.response
                    val encounter = encounterResponse?.encounter
                    if (encounter != null) {
                        (target as Emitter<Any>).onSuccess(encounter)
                        // The return keeps the fallback below from emitting a second value.
                        return
                    }
                }

                (target as Emitter<Any>).onSuccess(EncountersItem())
            }

            9 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                // Unlike the other logging kinds, the throwable is concatenated straight into the
                // message string.
                Logger2.log("getEncounterDetails error: " + p1, false)
            }

            10 -> (target as Emitter<Any>).onSuccess(p1 as VerifyDobResponse)
            11 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                AppUtils.logThrowable(p1)
            }
            12 -> {
                (target as Emitter<Any>).onSuccess(p1 as ForgotPasswordResponse)
            }

            13 -> (target as Emitter<Any>).onError(p1 as Throwable)
            14 -> {
                // After this cast p1 is smart-cast to Throwable, so the onError call below needs
                // no second cast.
                ErrorLogger.logError("getAlertStatus error: ", p1 as Throwable, false)
                (target as Emitter<Any>).onError(p1)
            }
            15 -> (target as Emitter<Any>).onError(p1 as Throwable)
            16 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                Logger2.logError("getMobileConfiguration error: ", StringUtils.describe(p1 as Throwable, "throwable", p1), false)
            }
            17 -> (target as Emitter<Any>).onError(p1 as Throwable)
            18 -> (target as Emitter<Any>).onError(p1 as Throwable)
            19 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                Logger2.logError("getVitalUnits error: ", StringUtils.describe(p1 as Throwable, "throwable", p1), false)
            }
            20 -> (target as Emitter<Any>).onError(p1 as Throwable)
            21 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                // localizedMessage can be null and is passed to the logger as it is.
                Logger2.logError("getVitalValidations error: ", p1.localizedMessage, false)
            }
            22 -> {
                val it = p1 as CommonResponse
                // The emitted Boolean is the inverse of success: error == false emits false, while
                // true or null emits true.
                if (it.`error` == false) {
                    (target as Emitter<Any>).onSuccess(false)
                } else {
                    (target as Emitter<Any>).onSuccess(true)

                }
            }

            23 -> (target as Emitter<Any>).onError(p1 as Throwable)
            24 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                Logger2.logError("archivedAlert error: ", p1.localizedMessage, false)
            }
            25 -> (target as Emitter<Any>).onSuccess(p1 as String)
            26 -> (target as Emitter<Any>).onError(p1 as Throwable)
            27 -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                Logger2.logError("saveNoteTemplate error: ", p1.localizedMessage, false)
            }
            28 -> {
                // The cast only checks the type and the value is then discarded, so any
                // CommonResponse, error flag set or not, emits true.
                p1 as CommonResponse
                (target as Emitter<Any>).onSuccess(true)
            }
            else -> {
                (target as Emitter<Any>).onError(p1 as Throwable)
                // The else branch also covers every unlisted kind, so any value outside 0..28 is
                // logged under this label.
                Logger2.logError("saveEncounterTemplate error: ", p1.localizedMessage, false)
            }
        }

    }
}
