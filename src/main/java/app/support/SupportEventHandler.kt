/*
 * Reacts to support form events on a SupportFragment. Kind 0 receives a failed send: it stops the
 * Send button's progress and hands the throwable to the fragment's onError. Any other kind
 * receives a Validation. A resourceId that matches one of the view model's five identifiers puts
 * the message on the matching input field. A resourceId of 0 with network available builds a
 * SendSupportEmailRequest from the fields and device data and subscribes to the view model's send.
 * Success goes to SupportResponseHandler and failure back to a new kind-0 instance of this class,
 * so either path stops the progress started here.
 */
package app.support

import app.common.AppFlags
import app.common.AppUtils
import app.common.DialogAction
import app.dialogs.AppHelper
import app.logging.Logger2
import app.notify.DeviceInfo
import app.ui.appointments.FunctionConsumer
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.support.SendSupportEmailRequest
import com.d2d.mobile.model.support.SupportResponse
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment
import io.reactivex.rxjava3.core.Observable

class SupportEventHandler(val fragment: SupportFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // kind 0 handles a failed support request, any other kind a form validation result
        when (kind) {
            0 -> {
                // A kind-0 instance must receive a Throwable; anything else makes this cast throw.
                val t = p1 as Throwable
                AppUtils.stopButtonProgress(
                    fragment.requireActivity(),
                    fragment.binding.btnSend
                )
                fragment.onError(t)
            }
            else -> with(p1 as Validation) {
                // The checks run in order first to fifth, and the first match wins. When viewModel
                // is null, every let yields null, each comparison is false, and only the
                // resourceId == 0 branch can run.
                if (fragment.viewModel?.let { resourceId == it.first } == true) {
                    fragment.binding.etName.error = message
                } else if (fragment.viewModel?.let { resourceId == it.second } == true) {
                    fragment.binding.etEmail.error = message
                } else if (fragment.viewModel?.let { resourceId == it.third } == true) {
                    fragment.binding.etPhone.error = message
                } else if (fragment.viewModel?.let { resourceId == it.fourth } == true) {
                    fragment.binding.etTitle.error = message
                } else if (fragment.viewModel?.let { resourceId == it.fifth } == true) {
                    fragment.binding.etDescription.error = message
                } else if (resourceId == 0) {
                    if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                        try {
                            // Progress starts before the request; both subscriber callbacks below
                            // stop it.
                            AppUtils.startButtonProgress(
                                fragment.requireActivity(),
                                fragment.binding.btnSend
                            )
                            val deviceInfo = DeviceInfo(fragment.requireActivity())
                            // The local names differ from the fields they read: customerCode takes
                            // the name, lastName the email, password the phone, confirmPassword
                            // the title and firstName the description. Only their position in the
                            // constructor call matters.
                            val customerCode: String = fragment.binding.etName.text.toString()
                            val app: String = AppFlags.appName
                            val lastName: String = fragment.binding.etEmail.text.toString()
                            val password: String = fragment.binding.etPhone.text.toString()
                            val confirmPassword: String = fragment.binding.etTitle.text.toString()
                            val firstName: String = fragment.binding.etDescription.text.toString()
                            // launchCount holds the device's SDK codename string.
                            val launchCount: String = deviceInfo.sdkCodename
                            // version, platform and orgId are literals, so every request sends the
                            // same three values.
                            val version = "1.0.19"
                            val platform = "providerMdsTelehealth"
                            val orgId = "227"
                            val deviceManufacturer = deviceInfo.deviceManufacturer
                            val deviceModel = deviceInfo.deviceModel
                            val type = fragment.supportType

                            val supportRequest = SendSupportEmailRequest(
                                customerCode,
                                app,
                                lastName,
                                password,
                                confirmPassword,
                                firstName,
                                launchCount,
                                version,
                                platform,
                                orgId,
                                deviceManufacturer,
                                deviceModel,
                                type
                            )

                            // With a null viewModel no request is built into a subscription and
                            // nothing is sent.
                            fragment.viewModel?.also {
                                val source: Observable<Any> = Observable.create(it.sendSupportEmail(supportRequest))
                                // Supplying an error callback routes a failed send to
                                // SupportEventHandler kind 0; each success value is cast to
                                // SupportResponse first.
                                source.subscribe(
                                    { response -> SupportResponseHandler(fragment).invoke(response as SupportResponse) },
                                    { error -> SupportEventHandler(fragment, 0).invoke(error) }
                                )
                            }
                        } catch (e: Exception) {
                            // Exceptions thrown while reading fields, building the request or
                            // subscribing are only logged, and no message is shown.
                            Logger2.logError("callApi error: ", e.message, false)
                        }
                    } else {
                        // Without network, a no-internet dialog is shown with DialogAction(10) and
                        // nothing is sent.
                        AppHelper.showNoInternetDialog(fragment.requireActivity(), DialogAction(10))
                    }
                }
            }
        }
    }
}
