package app.health.rx

import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.Emitter

/**
 * The start-up requests' (ApiSubscriber, ConfigLoadHandler) result steps by kind: kind 14 hands the
 * loaded sites (provider permissions) to the emitter; every other kind is a failure of its step,
 * logged with the step's name and passed to the emitter's onError.
 */
class EmitterCallback(private val kind: Int, private val emitter: Emitter<Any>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 14) {
            emitter.onNext(value!!)
            return
        }
        val step = when (kind) {
            8 -> "storeApplables"
            10 -> "storeLanguages"
            11 -> "getLanguages"
            12 -> "storeConfiguration"
            13 -> "getConfiguration"
            15 -> "getSites"
            16 -> "storeVitalUnits"
            17 -> "getVitalUnits"
            18 -> "storeVitalValidations"
            else -> "getVitalValidations"
        }
        ErrorLogger.logError("$step error: ", value as Throwable, false)
        emitter.onError(value)
    }
}
