/*
 * Reports failures of the health data fetches. For most kinds, invoke logs the error through
 * ErrorLogger under a per-fetch prefix and the host's tag, then passes it on with onError. Kind 7
 * differs: it takes a successful goals response, stores its input data, and only then emits the
 * response. Kind 8, which the secondary constructor fixes, handles errors of the goals fetch.
 */
package app.health2

import app.common.AppFlags
import app.common.AppUtils
import com.d2d.mobile.model.goals_data.GoalsDataResponse
import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Emitter
import app.camera5.RequestWrapper
import kotlin.jvm.functions.Function1
import io.reactivex.rxjava3.core.ObservableEmitter

/** Consolidated error handler for the HealthDataViewModel fetch methods; kind 7 handles the goals data response. */
class FetchErrorHandler(
    val kind: Int,
    val host: HealthDataViewModel,
    val callback: Emitter<*>
) : Function1<Any, Any> {

    /**
     * Fixes the kind at 8, so this constructor always builds the goals-error handler.
     */
    constructor(callback: ObservableEmitter<*>, host: HealthDataViewModel) : this(8, host, callback)

    override fun invoke(p1: Any): Any {
        when (kind) {
            // Every error branch casts the emitter to ObservableEmitter, so a plain Emitter that
            // is not one fails here with ClassCastException; only kind 7 works with any Emitter.
            0 -> handleError(p1 as Throwable, "getBloodPressureData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            1 -> handleError(p1 as Throwable, "getBloodSugarData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            2 -> handleError(p1 as Throwable, "getBmiData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            3 -> handleError(p1 as Throwable, "getBodyData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            4 -> handleError(p1 as Throwable, "getBodyFATData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            5 -> handleError(p1 as Throwable, "getCgmData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            6 -> handleError(p1 as Throwable, "getEcgData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            7 -> {
                // For kind 7, p1 must be a GoalsDataResponse rather than a Throwable.
                val response = p1 as GoalsDataResponse
                response.error
                val list = response.inputData
                // The stored goals go on as the response itself; a failed store is forwarded.
                Observable.create(RequestWrapper(list, 9, host))
                    .subscribe(
                        FunctionConsumer({ _: Any? -> (callback as Emitter<Any>).onNext(response) }, 27),
                        FunctionConsumer({ e: Any? -> callback.onError(e as Throwable) }, 28)
                    )
            }
            // Unlike handleError, this branch calls onError before logging, and it also passes the
            // throwable to AppUtils.logThrowable.
            8 -> {
                val error = p1 as Throwable
                (callback as ObservableEmitter<*>).onError(error)
                val flag = AppFlags.isEnabled
                AppUtils.logThrowable(error)
                ErrorLogger.logError("getGoalsData error: ", error.message, host.tag)
            }
            9 -> handleError(p1 as Throwable, "getHba1cData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            10 -> handleError(p1 as Throwable, "getPulseOxData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            11 -> handleError(p1 as Throwable, "getPulseOxDataForHeartRate error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            12 -> handleError(p1 as Throwable, "getRespirationData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            13 -> handleError(p1 as Throwable, "getStressData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            14 -> handleError(p1 as Throwable, "getTemperatureData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
            else -> handleError(p1 as Throwable, "getWeightData error: ") { (callback as ObservableEmitter<*>).onError(p1) }
        }
        return Unit
    }

    /**
     * The error is logged first and then emitted, so an exception thrown from emit still leaves
     * the log entry in place.
     */
    private inline fun handleError(error: Throwable, prefix: String, emit: () -> Unit) {
        ErrorLogger.logError(prefix, error.message, host.tag)
        emit()
    }
}
