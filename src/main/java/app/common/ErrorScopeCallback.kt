package app.common

import io.sentry.ScopeCallback
import io.sentry.IScope
import io.sentry.SentryLevel

/**
 * Fills the Sentry scope of a reported error (AppUtils.logException kind 1, logThrowable kind 24):
 * the level, the error's class and message, and the customer the app was serving.
 */
class ErrorScopeCallback(private val kind: Int, private val error: Throwable) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.level = SentryLevel.ERROR
        scope.setTag("ErrorKind", if (kind == 1) "exception" else "throwable")
        scope.setExtra("ErrorClass", error.javaClass.name)
        scope.setExtra("ErrorMessage", error.message ?: "")
        scope.setTag("CustomerCode", AppFlags.customerCode ?: "")
    }
}
