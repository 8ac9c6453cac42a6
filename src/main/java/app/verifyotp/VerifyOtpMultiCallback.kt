/*
 * Dispatches on action to three unrelated handlers, and owner and activity take a different
 * meaning for each. Action 0 applies a chosen language: it writes the item's locale code into a
 * shared Ref and saves and applies it when it differs from the stored preference. It then requests
 * labels and hands the outcome to VerifyOtpCallback actions 0 and 1. Action 1 continues a login: a
 * successful LoginResponse is processed on a new thread and relayed to an outer emitter, while an
 * error response is passed straight on. Action 7 sends an SDK status either to a message callback
 * or to a ready callback.
 */
package app.verifyotp

import app.login.FunctionConsumer
import android.webkit.WebView
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity
import app.common.AppUtils
import status.SdkStatus
import kotlin.jvm.internal.Ref
import app.languages.InputDataItem
import app.logging.Logger2
import loginflow.EmitterCallback
import app.logging.ErrorLogger
import app.health.rx.TaskRunnable
import app.util.SdkLogger
import status.SdkStatusCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer

/**
 * Handler selected by [action]; [owner] and [activity] hold the values the selected handler works on.
 */
class VerifyOtpMultiCallback(@JvmField val owner: Any?, @JvmField val action: Int, @JvmField val activity: Any?) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        when (action) {
            0 -> {
                val inputData = data as InputDataItem
                // owner is a Ref shared with the caller, so a locale written into element here is
                // visible to the caller afterwards.
                val languageCode = owner as Ref.ObjectRef<Any?>
                // A null or empty locale leaves the element with whatever value the caller put
                // there.
                if (!inputData.localeCode.isNullOrEmpty()) {
                    languageCode.element = inputData.localeCode.toString()
                }
                // The locale is saved and applied only when it differs from the saved preference,
                // so choosing the same language again does not reapply it.
                if (Logger2.getPreference("pref_language_updated", "") != languageCode.element) {
                    Logger2.savePreference("pref_language_updated", languageCode.element as String)
                    AppUtils.applyLocaleSafely((activity as VerifyLoginOtpActivity), languageCode.element as String)
                }
                if (inputData.name.isNullOrEmpty().not()) {
                    AppUtils.setLanguageCode(inputData.name.toString())
                }
                // The cast assumes element is not null; an empty code skips label loading
                // entirely.
                if ((languageCode.element as CharSequence).length > 0) {
                    val otpActivity = activity as VerifyLoginOtpActivity
                    val labelsLanguage = languageCode.element as String
                    // Loads the app labels for the chosen language.
                    try {
                        val labelsRequest = otpActivity.configViewModel.loadLanguage(labelsLanguage)
                        val disposable = labelsRequest.subscribe(
                            FunctionConsumer(VerifyOtpCallback(otpActivity, 0), 2),
                            FunctionConsumer(VerifyOtpCallback(otpActivity, 1), 3)
                        )
                        // The subscription is kept in the activity's disposables so that it is
                        // cleared along with them.
                        otpActivity.disposables.add(disposable)
                    } catch (e: Exception) {
                        // Failures thrown while building or subscribing are only reported; neither
                        // VerifyOtpCallback handler runs then.
                        ErrorLogger.report(e, "callAppLabels error: ", e, "VerifyOtpActivity")
                    }
                }
            }

            1 -> {
                val response = data as LoginResponse
                if (response.error == false) {
                    val viewModel = owner as VerifyOtpViewModel
                    // Each subscription starts a new thread whose TaskRunnable receives the
                    // response, the inner emitter, the view model and action 5.
                    val request = Observable.create<Any> { storeEmitter -> Thread(TaskRunnable(response, storeEmitter, viewModel, 5)).start() }
                    val emitter = activity as ObservableEmitter<Any>
                    // The inner results and errors reach the outer emitter through EmitterCallback
                    // actions 5 and 6.
                    val disposable = request.subscribe(
                        FunctionConsumer(EmitterCallback(5, emitter), 8),
                        FunctionConsumer(EmitterCallback(6, emitter), 9)
                    )
                    viewModel.compositeDisposable.add(disposable)
                } else {
                    (activity as ObservableEmitter<Any>).onNext(response)
                }
            }


            7 -> {
                val status = data as SdkStatus
                when (status.code) {
                    // Every not-yet-ready status passes its debug message, or an empty string when
                    // it is null, to the owner callback.
                    SdkStatusCode.NOT_READY, SdkStatusCode.FAILED_TO_CONFIGURE, SdkStatusCode.IS_BEING_CONFIGURED, SdkStatusCode.IS_DOWNLOADING_MODELS -> {
                        (owner as (String) -> Any?).let { ifBlock ->
                            (status.debugMessage ?: "").let { elseBlock ->
                                ifBlock.invoke(elseBlock)
                            }
                        }
                    }

                    // Only the ready status calls the activity callback; all other codes are
                    // ignored.
                    SdkStatusCode.IS_READY_FOR_DETECTION -> {
                        (activity as () -> Any?).let { ifBlock ->
                            ifBlock.invoke()
                        }
                    }

                    else -> Unit
                }
            }

        }
        return Unit
    }

}
