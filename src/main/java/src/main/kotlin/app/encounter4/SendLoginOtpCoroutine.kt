package app.encounter4

import app.logging.Logger2

/**
 * Only wraps the coroutine in Logger2.runBlock; the email or phone value is passed through
 * unchanged.
 */
suspend fun sendLoginOtpCoroutine(emailOrPhone:String, viewModel: EncounterViewModel) {
    Logger2.runBlock(AddReasonCoroutine(emailOrPhone, viewModel))
}
