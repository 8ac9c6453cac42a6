package app.language

import app.logging.ErrorLogger
import app.logging.Logger2

/** Result steps of the language update sent after sign-in: both only log, the screen goes on. */
object LanguageCallbacks {
    @JvmField
    val ON_SUCCESS: (Any?) -> Unit = { Logger2.log("updateLanguage success: $it", false) }

    @JvmField
    val ON_ERROR: (Any?) -> Unit = { ErrorLogger.logError("updateLanguage error: ", it, false) }
}
