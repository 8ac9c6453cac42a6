/*
 * Turns a raw vitals response into a mapping job whose outcome lands on one shared
 * ObservableEmitter. Each branch casts the response to the type its kind expects and pulls out the
 * entries. It then wraps a ListSubscriber or InputDataMapper, which also receives the
 * DateRangeViewModel, in Observable.create and subscribes two consumers to it. The success
 * consumer wraps ResultSteps, which holds the emitter and the raw response. The error consumer
 * wraps a ResponseErrorHandler holding the same emitter, so whoever listens on the emitter sees
 * either the mapped result or that handler's error outcome.
 */
package app.health

import io.reactivex.rxjava3.core.ObservableEmitter

import androidx.navigation.compose.ResultSteps
import com.d2d.mobile.model.getBloodPressureData.GetBloodPressureDataResponse
import com.d2d.mobile.model.getBloodSugarData.GetBloodSugarDataResponse
import com.d2d.mobile.model.getBmiData.GetBmiDataResponse
import com.d2d.mobile.model.getBodyData.GetBodyDataResponse
import com.d2d.mobile.model.getBodyFatData.GetBodyFatDataResponse
import com.d2d.mobile.model.getEcgData.EcgDataResponse
import com.d2d.mobile.model.getHba1cData.GetHba1cDataResponse
import com.d2d.mobile.model.getHeartRateData.GetHeartRateDataResponse
import com.d2d.mobile.model.getPulseOxData.GetPulseOxDataResponse
import com.d2d.mobile.model.getRespirationData.GetRespirationDataResponse
import com.d2d.mobile.model.getStepsData.GetStepsDataResponse
import com.d2d.mobile.model.getStressData.GetStressDataResponse
import com.d2d.mobile.model.getTemperatureData.GetTemperatureDataResponse
import com.d2d.mobile.model.getWeightData.GetWeightDataResponse
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.Observable
/**
 * Maps a vitals response through [mapper] and forwards the result to [callback];
 * [kind] selects the vital type.
 */
class VitalsResponseHandler(
    @JvmField val mapper: DateRangeViewModel,
    @JvmField val callback: ObservableEmitter<Any>,
    @JvmField val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Each branch maps the response off the caller, then emits through ResultSteps on success or a
     * ResponseErrorHandler on failure; the handler kind passed is not the same number as this
     * branch's kind (e.g. branch 6 uses handler 7, branch 10 uses 12).
     */
    override fun invoke(p1: Any?) {
        // Kinds 5 and 9 have no branch here, so like any other unlisted value they fall to the
        // weight branch at the end.
        when (kind) {
            0 -> {
                val response = p1 as GetBloodPressureDataResponse
                // A null inputData throws NullPointerException here, before anything is
                // subscribed, so the exception leaves invoke instead of reaching the emitter.
                val inputData = response.inputData!!
                // The element type in this cast is not checked at run time; an entry of another
                // type fails only when the mapping task reads it.
                val data = inputData.data as List<com.d2d.mobile.model.getBloodPressureData.DataItem>
                // The third argument is a per-vital selector, and each ListSubscriber branch
                // passes a different value.
                val mapperTask = ListSubscriber(data, mapper, 1)
                // Nothing here switches schedulers, so the mapping task starts on the thread that
                // calls subscribe below.
                val source: Observable<Any> = Observable.create(mapperTask)
                // The original response goes to ResultSteps along with the callback, so the success path
                // has both the raw response and the mapped result.
                val onSuccess = ResultSteps(callback, 7, response)
                // The success and error consumers of each branch take consecutive numbers, here 11
                // and 12.
                val successConsumer = FunctionConsumer(onSuccess, 11)
                // Handler kind 0 only forwards the error to onError, with no logging; the same
                // holds for the handlers used by blood sugar, ECG, steps, temperature and weight.
                val errorHandler = ResponseErrorHandler(0, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 12))
            }
            1 -> {
                val response = p1 as GetBloodSugarDataResponse
                val inputData = response.inputData!!
                // Blood sugar and weight use InputDataMapper over the whole inputData instead of
                // ListSubscriber.
                val mapperTask = InputDataMapper(inputData, 8, mapper)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 8, response)
                val successConsumer = FunctionConsumer(onSuccess, 13)
                val errorHandler = ResponseErrorHandler(1, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 14))
            }
            2 -> {
                val response = p1 as GetBmiDataResponse
                val inputData = response.inputData!!
                val mapperTask = ListSubscriber(inputData, mapper, 9)
                val source: Observable<Any> = Observable.create(mapperTask)
                // The ResultSteps number rises by one per branch, from 7 for blood pressure to 20
                // for weight.
                val onSuccess = ResultSteps(callback, 9, response)
                val successConsumer = FunctionConsumer(onSuccess, 15)
                // Handler kind 2 logs the throwable through AppUtils before calling onError, as do
                // the handlers for body fat, body, HbA1c, heart rate, pulse ox, respiration and
                // stress.
                val errorHandler = ResponseErrorHandler(2, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 16))
            }
            3 -> {
                val response = p1 as GetBodyFatDataResponse
                val inputData = response.inputData!!
                val mapperTask = ListSubscriber(inputData, mapper, 5)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 10, response)
                val successConsumer = FunctionConsumer(onSuccess, 17)
                val errorHandler = ResponseErrorHandler(3, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 18))
            }
            4 -> {
                val response = p1 as GetBodyDataResponse
                val inputData = response.inputData!!
                val mapperTask = ListSubscriber(inputData, mapper, 13)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 11, response)
                val successConsumer = FunctionConsumer(onSuccess, 19)
                val errorHandler = ResponseErrorHandler(4, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 20))
            }
            6 -> {
                val response = p1 as EcgDataResponse
                // ECG and temperature cast inputData itself to the list without a null assertion;
                // a null value still fails, because the cast targets a non-null List.
                val inputData = response.inputData as List<com.d2d.mobile.model.getEcgData.DataItem>
                val mapperTask = ListSubscriber(inputData, mapper, 8)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 12, response)
                val successConsumer = FunctionConsumer(onSuccess, 23)
                val errorHandler = ResponseErrorHandler(7, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 24))
            }
            7 -> {
                val response = p1 as GetHba1cDataResponse
                val inputData = response.inputData!!
                val mapperTask = ListSubscriber(inputData, mapper, 2)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 13, response)
                val successConsumer = FunctionConsumer(onSuccess, 25)
                val errorHandler = ResponseErrorHandler(8, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 26))
            }
            8 -> {
                val response = p1 as GetHeartRateDataResponse
                val inputData = response.inputData!!
                // Like blood pressure and pulse ox, heart rate maps the nested data list rather
                // than inputData itself.
                val data = inputData.data as List<com.d2d.mobile.model.getHeartRateData.DataItem>
                val mapperTask = ListSubscriber(data, mapper, 14)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 14, response)
                val successConsumer = FunctionConsumer(onSuccess, 27)
                val errorHandler = ResponseErrorHandler(9, callback)
                source.subscribe(successConsumer, FunctionConsumer(errorHandler, 28))
            }
            10 -> {
                val response = p1 as GetPulseOxDataResponse
                val inputData = response.inputData!!
                val data = inputData.data as List<com.d2d.mobile.model.getPulseOxData.DataItem>
                val mapperTask = ListSubscriber(data, mapper, 10)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 15, response)
                // From this branch on, NotifyingFunctionConsumer replaces FunctionConsumer, and
                // its numbering starts again at 1.
                val successConsumer = NotifyingFunctionConsumer(onSuccess, 1)
                val errorHandler = ResponseErrorHandler(12, callback)
                source.subscribe(successConsumer, NotifyingFunctionConsumer(errorHandler, 2))
            }
            11 -> {
                val response = p1 as GetRespirationDataResponse
                val inputData = response.inputData!!
                val mapperTask = ListSubscriber(inputData, mapper, 4)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 16, response)
                val successConsumer = NotifyingFunctionConsumer(onSuccess, 3)
                val errorHandler = ResponseErrorHandler(13, callback)
                source.subscribe(successConsumer, NotifyingFunctionConsumer(errorHandler, 4))
            }
            12 -> {
                // Steps is the only branch that accepts a null response; the check below sends it
                // down the pass-through path.
                val response = p1 as GetStepsDataResponse?
                val collection: Collection<*>? = response?.inputData
                // Only map when the first entry carries a date; otherwise pass the response through
                if (!(collection == null || collection.isEmpty()) &&
                    response!!.inputData[0].stepsDate.length > 0
                ) {
                    // Only the first entry's stepsDate is checked. A list whose first date is
                    // empty is emitted unmapped even if later entries have dates. A first entry
                    // with a date sends every entry, dated or not, to ListSubscriber.
                    val inputData = response.inputData
                    val mapperTask = ListSubscriber(inputData, mapper, 6)
                    val source: Observable<Any> = Observable.create(mapperTask)
                    val onSuccess = ResultSteps(callback, 17, response)
                    val successConsumer = NotifyingFunctionConsumer(onSuccess, 9)
                    val errorHandler = ResponseErrorHandler(16, callback)
                    source.subscribe(successConsumer, NotifyingFunctionConsumer(errorHandler, 10))
                } else {
                    (callback as ObservableEmitter<Any?>).onNext(response)
                }
            }
            13 -> {
                val response = p1 as GetStressDataResponse
                val inputData = response.inputData!!
                val mapperTask = ListSubscriber(inputData, mapper, 11)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 18, response)
                val successConsumer = NotifyingFunctionConsumer(onSuccess, 11)
                val errorHandler = ResponseErrorHandler(17, callback)
                source.subscribe(successConsumer, NotifyingFunctionConsumer(errorHandler, 12))
            }
            14 -> {
                val response = p1 as GetTemperatureDataResponse
                val inputData = response.inputData as List<com.d2d.mobile.model.getTemperatureData.InputDataItem>
                val mapperTask = ListSubscriber(inputData, mapper, 0)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 19, response)
                val successConsumer = NotifyingFunctionConsumer(onSuccess, 13)
                val errorHandler = ResponseErrorHandler(18, callback)
                source.subscribe(successConsumer, NotifyingFunctionConsumer(errorHandler, 14))
            }
            else -> {
                // Any response that is not a GetWeightDataResponse, such as a steps response sent
                // with kind 9, throws ClassCastException at this cast.
                val response = p1 as GetWeightDataResponse
                val inputData = response.inputData!!
                // Weight passes selector 9 here, while blood sugar passes 8 to the same
                // InputDataMapper.
                val mapperTask = InputDataMapper(inputData, 9, mapper)
                val source: Observable<Any> = Observable.create(mapperTask)
                val onSuccess = ResultSteps(callback, 20, response)
                val successConsumer = NotifyingFunctionConsumer(onSuccess, 15)
                val errorHandler = ResponseErrorHandler(19, callback)
                source.subscribe(successConsumer, NotifyingFunctionConsumer(errorHandler, 16))
            }
        }
    }
}
