package app.signup

import app.common.AppUtils
import app.logging.Logger2

/** Shared error steps of the sign-up requests. */
object ErrorHandlers {
    /** Reports a failed sign-up side request (consent forms and the like) and logs it; the screen stays as it is. */
    @JvmField
    val DEFAULT: (Any?) -> Unit = { error ->
        AppUtils.handleSentryError(error as Throwable?)
        Logger2.logError("SignupActivity", "request error: $error")
    }
}
