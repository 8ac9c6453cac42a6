/*
 * Handles results of the health data store calls. Kind 0 receives the Boolean success value and
 * does nothing with it. Every other kind logs the Throwable through ErrorLogger under a
 * store-specific prefix with the host's tag.
 */
package app.health2

import app.logging.ErrorLogger
import kotlin.jvm.functions.Function1

/** Consolidated result and error handler for the HealthDataViewModel store methods. */
class StoreErrorHandler(
    val host: HealthDataViewModel,
    val kind: Int
) : Function1<Any, Any> {

    /**
     * Nothing is rethrown or forwarded, so a failed store ends here; any kind not listed,
     * including 3, gets the weight prefix.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val isSuccess = p1 as Boolean
                // the success result is not used
            }
            1 -> handleError(p1 as Throwable, "storeHealthProgressData error: ")
            2 -> handleError(p1 as Throwable, "storeHeartRateLastRecord error: ")
            4 -> handleError(p1 as Throwable, "storePulseOxLastRecord error: ")
            5 -> handleError(p1 as Throwable, "storeRespirationLastRecord error: ")
            6 -> handleError(p1 as Throwable, "storeStressLastRecord error: ")
            7 -> handleError(p1 as Throwable, "storeTemperatureLastRecord error: ")
            else -> handleError(p1 as Throwable, "storeWeightLastRecord error: ")
        }
        return Unit
    }

    private fun handleError(error: Throwable, prefix: String) {
        ErrorLogger.logError(prefix, error.message, host.tag)
    }
}
