/*
 * Works as a callback that takes one loaded response, chosen by mode, and saves its data through
 * an Observable built on a store task before passing the outcome to the shared emitter. Each
 * saving branch subscribes with a success consumer and a failure consumer that wraps
 * EmitterCallback around that emitter. Languages take two passes: mode 2 caches the response on
 * the owner and saves its items, and on success a new mode 1 instance emits the cached response.
 */
package app.health.rx
import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.core.Emitter

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse
import com.d2d.mobile.model.vital_units.VitalUnitsResponse
import com.d2d.mobile.model.vital_units.VitalsUnit
import com.d2d.mobile.model.vital_validation.VitalValidationResponse
import com.d2d.mobile.model.vital_validation.VitalsValidation
import app.home.ConfigResponseHandler
import app.home.ListDispatcher
import app.home.VitalUnitsHandler
import app.home.VitalValidationHandler
import app.languages.GetLanguagesResponse as LanguageResponse
import app.sources.ListSaveEmitter

// Each mode stores one kind of response in the background and then reports to the callback.
class ConfigLoadHandler(
    val owner: HealthViewModel,
    val callback: Emitter<Any>,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * Defaults to mode 1, the form that onResult's save step chains into.
     */
    constructor(owner: HealthViewModel, callback: Emitter<Any>) : this(owner, callback, 1)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val applablesResponse = p1 as ApplablesResponse
                val respError = applablesResponse.error
                // This is set before the save starts, so the owner holds the applables even if the
                // save later fails. A null or mistyped response has already thrown at the cast
                // above.
                owner.applables = applablesResponse.input_data
                val task = StoreTask(applablesResponse, 6, owner)
                val single = Observable.create(task)
                // On success the emitter gets the whole response, not just the saved items.
                val onSuccess = ActionConsumer({ _: Any? -> callback.onNext(applablesResponse); Unit }, 22)
                val onFailure = EmitterCallback(8, callback)
                // With RxJava's two-consumer subscribe, the first consumer takes the store task's
                // emission and the second takes its error.
                single.subscribe(onSuccess, ActionConsumer(onFailure, 23))
            }
            1 -> {
                onResult(p1 as? LanguageResponse)
            }
            2 -> {
                onResult(p1 as LanguageResponse?)
            }
            3 -> {
                val getMobileConfigurationsResponse = p1 as GetMobileConfigurationsResponse?
                getMobileConfigurationsResponse?.error
                // A null response throws here, before any save is set up.
                val inputData = getMobileConfigurationsResponse!!.inputData
                val task = ListDispatcher(inputData, 2)
                val single = Observable.create(task)
                val onSuccess = ActionConsumer(ConfigResponseHandler(callback as ObservableEmitter<Any>, getMobileConfigurationsResponse, 1), 26)
                val onFailure = EmitterCallback(12, callback)
                single.subscribe(onSuccess, ActionConsumer(onFailure, 27))
            }
            4 -> {
                val vitalUnitsResponse = p1 as VitalUnitsResponse
                val inputData = vitalUnitsResponse.inputData
                // The element type is not checked at runtime; only a null or non-ArrayList value
                // throws.
                val list: ArrayList<VitalsUnit> = inputData as ArrayList<VitalsUnit>
                val task = ListSaveEmitter(list, 4)
                val single = Observable.create(task)
                val onSuccess = ActionConsumer(VitalUnitsHandler(callback as ObservableEmitter<Any>, vitalUnitsResponse, 1), 28)
                val onFailure = EmitterCallback(16, callback)
                single.subscribe(onSuccess, ActionConsumer(onFailure, 29))
            }
            else -> {
                val vitalValidationResponse = p1 as VitalValidationResponse
                val inputData = vitalValidationResponse.inputData
                val list: ArrayList<VitalsValidation> = inputData as ArrayList<VitalsValidation>
                val task = ListSaveEmitter(list, 3)
                val single = Observable.create(task)
                val onSuccess = ActionConsumer(VitalValidationHandler(callback as ObservableEmitter<Any>, vitalValidationResponse, 1), 0)
                val onFailure = EmitterCallback(18, callback)
                single.subscribe(onSuccess, ActionConsumer(onFailure, 1))
            }
        }
    }

    fun onResult(p1: LanguageResponse?) {
        when (mode) {
            1 -> {
                // Throws if the owner holds no language response; a mode 2 pass sets it before
                // chaining here.
                val jsonObjectData = owner.languageResponse!!
                (callback as ObservableEmitter<Any>).onNext(jsonObjectData)
            }
            else -> {
                // This is stored before the cast below, so a null response or a null item list
                // still overwrites the cached value and then throws.
                owner.languageResponse = p1
                val list = p1?.inputData as ArrayList<app.languages.InputDataItem>
                val task = StoreTask(list, 7, owner)
                val single = Observable.create(task)
                val onSuccess = ActionConsumer(ConfigLoadHandler(owner, callback), 24)
                val onFailure = EmitterCallback(10, callback)
                single.subscribe(onSuccess, ActionConsumer(onFailure, 25))
            }
        }
    }
}
