package handlers

import app.logging.ErrorLogger

/** Error steps of list requests: the failure is logged, the screen keeps what it shows. */
object ErrorHandlers {
    @JvmField
    val fetchError: (Any?) -> Unit = { error ->
        ErrorLogger.logError("fetch error: ", error, false)
    }
}
