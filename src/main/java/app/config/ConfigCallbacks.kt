package app.config

import app.logging.ErrorLogger
import app.logging.Logger2

/**
 * Result steps of the mobile configuration request made after sign-up: the view model stores
 * the configuration; these only log the outcome.
 */
object ConfigCallbacks {
    @JvmField
    val ON_RESULT: (Any?) -> Unit = { Logger2.log("callMobileConfiguration loaded", false) }

    @JvmField
    val ON_ERROR: (Any?) -> Unit = { ErrorLogger.logError("callMobileConfiguration error: ", it, false) }
}
