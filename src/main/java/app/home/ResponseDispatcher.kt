/*
 * Handles a network response by saving its input data list through a nested Observable and then
 * relaying the result to the outer emitter. Mode 0 treats the input as a mobile configuration
 * response, mode 1 as vital units, and any other mode as vital validations. In each case the list
 * feeds an Observable.create source. The success consumer forwards the response or its input data
 * to the emitter, and the error consumer is a ResponseCallback holding that same emitter.
 */
package app.home

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.core.ObservableEmitter

import app.support.ResponseCallback
import app.sources.ListSaveEmitter
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse
import com.d2d.mobile.model.vital_units.VitalUnitsResponse
import com.d2d.mobile.model.vital_units.VitalsUnit
import com.d2d.mobile.model.vital_validation.VitalValidationResponse
import com.d2d.mobile.model.vital_validation.VitalsValidation

class ResponseDispatcher(
    val target: HomeViewModel,
    emitter: ObservableEmitter<Any>,
    val mode: Int
) : (Any?) -> Unit {

    val emitter: ObservableEmitter<Any> = emitter

    override fun invoke(responseObj: Any?) {
        when (mode) {
            0 -> {
                // A response of another type throws ClassCastException here, before anything is
                // subscribed.
                val response = responseObj as GetMobileConfigurationsResponse
                val inputData = response.inputData

                val source = ListDispatcher(inputData, 0)
                val upstream = Observable.create(source)
                val onSuccess = ConfigResponseHandler(emitter, response, 0)
                val successConsumer = FunctionConsumer(onSuccess, 18)
                val onError = ResponseCallback(15, emitter)
                // No scheduler is applied here, so subscribe starts the source on the calling
                // thread.
                upstream.subscribe(successConsumer, FunctionConsumer(onError, 19))
            }
            
            1 -> {
                val response = responseObj as VitalUnitsResponse
                val data = response.inputData
                // Only the ArrayList type is checked at runtime, and a null inputData makes this
                // non-nullable cast throw.
                val list = data as ArrayList<VitalsUnit>
                
                val source = ListSaveEmitter(list, 4)
                val upstream = Observable.create(source)
                val onSuccess = VitalUnitsHandler(emitter, response, 0)
                val successConsumer = FunctionConsumer(onSuccess, 20)
                val onError = ResponseCallback(18, emitter)
                upstream.subscribe(successConsumer, FunctionConsumer(onError, 21))
            }
            
            else -> {
                val response = responseObj as VitalValidationResponse
                val data = response.inputData
                val list = data as ArrayList<VitalsValidation>
                
                val source = ListSaveEmitter(list, 3)
                val upstream = Observable.create(source)
                val onSuccess = VitalValidationHandler(emitter, response, 0)
                val successConsumer = FunctionConsumer(onSuccess, 22)
                val onError = ResponseCallback(20, emitter)
                upstream.subscribe(successConsumer, FunctionConsumer(onError, 23))
            }
        }
    }
}
