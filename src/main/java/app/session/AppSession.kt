package app.session

import app.common.AppFlags
import app.logging.Logger2

/** The signed-in session: its API token, and how it ends when the app switches to another domain. */
object AppSession {
    /** The signed-in user's API token: sign-in stores it as AppFlags.accessToken. */
    @JvmStatic
    val token: String
        get() = AppFlags.accessToken.ifEmpty { AppFlags.authToken }

    /**
     * Ends the current sign-in: the token, the user and the customer are cleared and "is_login" is
     * unset, so the next start signs in again against the newly selected domain.
     */
    @JvmStatic
    fun reset() {
        AppFlags.authToken = ""
        AppFlags.accessToken = ""
        AppFlags.nodeToken = ""
        AppFlags.token = ""
        AppFlags.userId = ""
        AppFlags.customerCode = ""
        Logger2.saveFlag("is_login", false)
    }
}
