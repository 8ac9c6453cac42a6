package app.support

import app.common.AppFlags
import app.common.AppUtils
import app.common.DialogAction
import app.dialogs.AppHelper
import app.dispatch.CallbackDispatcher
import app.dispatch.LogHelper
import app.notify.DeviceInfo
import app.ui.appointments.FunctionConsumer
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.support.SendSupportEmailRequest
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment
import reactive.Observable
import reactive.source.ObservableWrapper

/**
 * One handler class serves two roles chosen by kind; the cast of p1 fails at runtime if the
 * payload type does not match the kind.
 */
class SupportEventHandler(val fragment: SupportFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // kind 0 handles a failed support request, any other kind a form validation result
        when (kind) {
            0 -> {
                val t = p1 as Throwable
                AppUtils.stopButtonProgress(
                    fragment.requireActivity(),
                    fragment.binding.btnSend
                )
                fragment.onError(t)
            }
            else -> with(p1 as Validation) {
                // Each check compares the validation's resource id with one field id from the view
                // model; a null view model makes every field check false.
                if (fragment.viewModel?.let { resourceId == it.codeResId } == true) {
                    fragment.binding.codeInput.error = message
                } else if (fragment.viewModel?.let { resourceId == it.lastNameResId } == true) {
                    fragment.binding.lastNameInput.error = message
                } else if (fragment.viewModel?.let { resourceId == it.passwordResId } == true) {
                    fragment.binding.passwordInput.error = message
                } else if (fragment.viewModel?.let { resourceId == it.confirmResId } == true) {
                    fragment.binding.confirmInput.error = message
                } else if (fragment.viewModel?.let { resourceId == it.firstNameResId } == true) {
                    fragment.binding.firstNameInput.error = message
                } else if (resourceId == 0) {
                    // Without a network, no request is built and only the no-internet dialog is
                    // shown.
                    if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                        try {
                            // Progress starts before the request is built; if an exception is
                            // caught below, nothing here stops it again.
                            AppUtils.startButtonProgress(
                                fragment.requireActivity(),
                                fragment.binding.btnSend
                            )
                            val deviceInfo = DeviceInfo(fragment.requireActivity())
                            val customerCode: String = fragment.binding.codeInput.text.toString()
                            val app: String = AppFlags.appName
                            val lastName: String = fragment.binding.lastNameInput.text.toString()
                            val password: String = fragment.binding.passwordInput.text.toString()
                            val confirmPassword: String = fragment.binding.confirmInput.text.toString()
                            val firstName: String = fragment.binding.firstNameInput.text.toString()
                            // The launchCount value is taken from the device's sdkCodename as
                            // written.
                            val launchCount: String = deviceInfo.sdkCodename
                            val version = "1.0.19"
                            val platform = "providerMdsTelehealth"
                            val orgId = "227"
                            val deviceManufacturer = deviceInfo.deviceManufacturer
                            val deviceModel = deviceInfo.deviceModel
                            val type = fragment.supportType

                            // Arguments are positional, so their order must match the
                            // SendSupportEmailRequest constructor.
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

                            // With a null view model the request is built but never sent, and the
                            // button progress keeps running.
                            fragment.viewModel?.also {
                                // Codes 12 and 13 pair with the response handler and the kind 0
                                // error handler of this class.
                                val source: Observable = ObservableWrapper(1, CallbackDispatcher(supportRequest, 13, it))
                                source.subscribe(
                                    FunctionConsumer(SupportResponseHandler(fragment), 12),
                                    FunctionConsumer(
                                        SupportEventHandler(fragment, 0),
                                        13)
                                )
                            }
                        } catch (e: Exception) {
                            // Only exceptions thrown while building or subscribing are logged
                            // here; errors from the request itself go to the kind 0 handler.
                            LogHelper.logError("callApi error: ", e.message, false)
                        }
                    } else {
                        AppHelper.showNoInternetDialog(fragment.requireActivity(), DialogAction(10))
                    }
                }
            }
        }
    }
}
