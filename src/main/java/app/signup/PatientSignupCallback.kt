/*
 * Handles the outcome of a patient sign-up, with the behaviour chosen by kind. For a validation
 * result, it shows the error on the first- or last-name field when the result names that field.
 * Otherwise, if the network is available, it builds a request from the name and birthdate fields
 * and subscribes to the sign-up call. Two new instances of this class, with kinds 0 and 1, receive
 * that call's result. They post a TaskRunnable carrying the login response or the throwable to the
 * UI thread, and the subscription is kept in the activity's compositeDisposable.
 */
package app.signup

import app.common.AppUtils
import app.dialogs.AppHelper
import app.home.TaskRunnable
import app.logging.Logger2
import io.reactivex.rxjava3.disposables.Disposable
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.request.SignUpRequestModel
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity
import food.ui.DismissDialogListener
import food.ui.FunctionConsumer
import java.util.Calendar
import kotlin.jvm.internal.Lambda

// kind 0: sign-up success, kind 1: sign-up failure, any other kind: validation result
class PatientSignupCallback(
    @JvmField val activity: PatientSignupActivity,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The cast applied to response depends on kind, so a value of the wrong type throws
     * ClassCastException; every branch returns Unit.
     */
    override fun invoke(response: Any?): Any? {
        return when (kind) {
            0 -> {
                // The work runs on the activity's UI thread rather than the calling thread; the
                // nullable cast lets a null response through.
                activity.runOnUiThread(
                    TaskRunnable(
                        activity,
                        20,
                        response as LoginResponse?
                    )
                )
                Unit
            }
            1 -> {
                activity.runOnUiThread(
                    TaskRunnable(
                        activity,
                        21,
                        response as Throwable?
                    )
                )
                Unit
            }
            else -> {
                // Here response must be a non-null Validation; anything else throws at this cast,
                // outside the try block below.
                val message = response as Validation
                val fieldRes: Int = message.resourceId
                // Only a result that matches neither name field's id goes on to the network check
                // and the request, whatever field it names.
                if (fieldRes == activity.getSecondaryBinding().firstNameField) {
                    activity.getBinding().edFirstName.setError(message.message)
                } else if (fieldRes == activity.getSecondaryBinding().lastNameField) {
                    activity.getBinding().edLastName.setError(message.message)
                } else if (AppUtils.isNetworkAvailable(activity)) {
                    try {
                        AppUtils.startButtonProgress(activity, activity.getBinding().btnSignup)
                        // The birthdate stays empty when the field is blank or its text does not
                        // parse.
                        var epochStr = ""
                        if (activity.getBinding().edBirthdate.getText().length > 0) {
                            val cal: Calendar? = app.format.DateFormats.parseDisplayDate(
                                activity.getBinding().edBirthdate.getText().toString()
                            )
                            if (cal != null) {
                                // A parsed display date is turned into epoch millis and
                                // reformatted, so 5 March 1990 is sent as "1990-03-05".
                                epochStr = app.format.DateFormats.formatEpochMillis(
                                    cal.getTime().getTime(),
                                    "yyyy-MM-dd"
                                )
                            }
                        }
                        val body = SignUpRequestModel()
                        body.firstName = activity.getBinding().edFirstName.getText().toString()
                        body.lastName = activity.getBinding().edLastName.getText().toString()
                        body.birthdate = epochStr
                        // Only the names and the birthdate carry values; every other request field
                        // is set to null.
                        body.customerCode = null
                        body.emailId = null
                        body.phone1 = null
                        body.gender = null
                        body.countryCodePhone1 = null
                        val disposable: Disposable =
                            activity.getSecondaryBinding().signUp(
                                activity.practiceId,
                                body,
                                2,
                                false
                            ).subscribe(
                                FunctionConsumer(PatientSignupCallback(activity, 0), 22),
                                FunctionConsumer(PatientSignupCallback(activity, 1), 23)
                            )
                        // Adding the subscription to the activity's container lets it be disposed
                        // together with the activity's other subscriptions.
                        activity.compositeDisposable.add(disposable)
                    } catch (e: Exception) {
                        // Only an exception thrown while building the request or subscribing lands
                        // here; errors emitted by the sign-up stream go to the kind-1 consumer
                        // instead.
                        AppUtils.stopButtonProgress(activity, activity.getBinding().btnSignup)
                        AppUtils.logException(e)
                        Logger2.logError(
                            "PatientSignupActivity",
                            "patientSignup error: $e"
                        )
                    }
                } else {
                    // With no network, no request is made and the button progress is never
                    // started.
                    AppHelper.showNoInternetDialog(activity, DismissDialogListener(1))
                }
                Unit
            }
        }
    }
}
