package ui.unitmeasurement

import app.common.AppUtils
import app.home.TaskRunnable
import app.tasks2.TaskRunner
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import network.api.ServiceApi

// The unit measurement screen's two loads.

/**
 * The stored units grouped by vital type (TaskRunnable task 23: one header row per type, holding
 * every stored unit of that type), read on a worker thread and delivered on the main thread.
 */
fun UnitMeasurementViewModel.getUnitMeasurementList(): Observable<ArrayList<UnitMeasurementItem>> =
    Observable.create<ArrayList<UnitMeasurementItem>> { emitter -> TaskRunnable(emitter, 23, null).run() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Asks the server for the signed-in user's preferred units; a response without error is stored
 * (TaskRunner 9 marks the preferred unit of each vital) before it reaches the screen.
 */
fun UnitMeasurementViewModel.unitMeasurement(): Observable<UnitMeasurementResponse> =
    ApiClient.getRetrofit(false).create(ServiceApi::class.java)
        .getPreferredUnits(AppUtils.loadStoredValueSync())
        .doOnNext { response ->
            if (response.error == false && response.inputData != null) {
                TaskRunner(9, response).run()
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
