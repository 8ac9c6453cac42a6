package app.encounter4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Only runs the coroutine in a coroutine scope; the email or phone value is passed through
 * unchanged.
 */
suspend fun sendLoginOtpCoroutine(emailOrPhone:String, viewModel: EncounterViewModel) {
    @Suppress("UNCHECKED_CAST")
    coroutineScope(AddReasonCoroutine(emailOrPhone, viewModel, null) as suspend CoroutineScope.() -> Any?)
}
