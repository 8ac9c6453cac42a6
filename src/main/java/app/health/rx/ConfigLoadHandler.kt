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
import config.ConfigCallback
import config.ConfigListTask
import config.UnitsCallback
import config.ValidationsCallback
import failures.FailureCallback
import models.LanguageResponse
import results.ApplablesCallback
import tasks.StoreTask
import vitals.VitalsTask

// Each mode stores one kind of response in the background and then reports to the callback.
class ConfigLoadHandler(
    val owner: HealthViewModel,
    val callback: Emitter<Any>,
    val mode: Int
) : (Any?) -> Unit {

    constructor(owner: HealthViewModel, callback: Emitter<Any>) : this(owner, callback, 1)

    /**
     * Each background mode runs its task on a single and reports success or failure to the same
     * callback.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val applablesResponse = p1 as ApplablesResponse
                val respError = applablesResponse.error
                // The applables are kept on the owner before storing, so they are readable even if
                // the store task fails.
                owner.applables = applablesResponse.input_data
                val task = StoreTask(applablesResponse, 6, owner)
                val single = Observable.create(task)
                val onSuccess = CallbackConsumer(ApplablesCallback(callback, 25, applablesResponse), 22)
                val onFailure = FailureCallback(8, callback)
                single.subscribe(onSuccess, CallbackConsumer(onFailure, 23))
            }
            1 -> {
                onResult(p1 as LanguageResponse?)
            }
            2 -> {
                onResult(p1 as LanguageResponse?)
            }
            3 -> {
                val getMobileConfigurationsResponse = p1 as GetMobileConfigurationsResponse?
                getMobileConfigurationsResponse?.error
                // A null response throws here, even though the line above allowed null.
                val inputData = getMobileConfigurationsResponse!!.inputData
                val task = ConfigListTask(inputData, 2)
                val single = Observable.create(task)
                val onSuccess = CallbackConsumer(ConfigCallback(callback, getMobileConfigurationsResponse, 1), 26)
                val onFailure = FailureCallback(12, callback)
                single.subscribe(onSuccess, CallbackConsumer(onFailure, 27))
            }
            4 -> {
                val vitalUnitsResponse = p1 as VitalUnitsResponse
                val inputData = vitalUnitsResponse.inputData
                // The input data must be an ArrayList of units; any other list type throws.
                val list: ArrayList<VitalsUnit> = inputData as ArrayList<VitalsUnit>
                val task = VitalsTask(list, 5)
                val single = Observable.create(task)
                val onSuccess = CallbackConsumer(UnitsCallback(callback, vitalUnitsResponse, 1), 28)
                val onFailure = FailureCallback(16, callback)
                single.subscribe(onSuccess, CallbackConsumer(onFailure, 29))
            }
            else -> {
                val vitalValidationResponse = p1 as VitalValidationResponse
                val inputData = vitalValidationResponse.inputData
                val list: ArrayList<VitalsValidation> = inputData as ArrayList<VitalsValidation>
                val task = VitalsTask(list, 6)
                val single = Observable.create(task)
                // The validations mode uses result consumers, while the other modes use callback
                // consumers.
                val onSuccess = ResultConsumer(ValidationsCallback(callback, vitalValidationResponse, 1), 0)
                val onFailure = FailureCallback(18, callback)
                single.subscribe(onSuccess, ResultConsumer(onFailure, 1))
            }
        }
    }

    /**
     * Mode 1 hands the owner's stored language response to the callback; mode 2 first stores the
     * new one.
     */
    fun onResult(p1: LanguageResponse?) {
        when (mode) {
            1 -> {
                // This requires an earlier mode 2 call to have set the response, otherwise it
                // throws.
                val jsonObjectData = owner.languageResponse!!
                (callback as ObservableEmitter<Any>).onNext(jsonObjectData)
            }
            else -> {
                owner.languageResponse = p1
                // A null response or null input data fails the cast to ArrayList.
                val list = p1?.inputData() as ArrayList<com.d2d.mobile.common.getLanguageResponse.InputDataItem>
                val task = StoreTask(list, 7, owner)
                val single = Observable.create(task)
                // On success a new handler in the default mode 1 reports the stored response to
                // the callback.
                val onSuccess = CallbackConsumer(ConfigLoadHandler(owner, callback), 24)
                val onFailure = FailureCallback(10, callback)
                single.subscribe(onSuccess, CallbackConsumer(onFailure, 25))
            }
        }
    }
}
