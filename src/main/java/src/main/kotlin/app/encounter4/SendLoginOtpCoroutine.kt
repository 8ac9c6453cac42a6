package app.encounter4

import app.core.LogUtils

/**
 * Only wraps the coroutine in LogUtils.runBlock; the email or phone value is passed through
 * unchanged.
 */
suspend fun sendLoginOtpCoroutine(emailOrPhone:String, viewModel: EncounterViewModel) {
    LogUtils.runBlock(AddReasonCoroutine(emailOrPhone, viewModel))
}
