/*
 * Turns server replies for services, encounters, alerts, profile updates and routine completion
 * into view-model updates, database writes and Rx emissions, with type choosing the branch.
 * viewModel, data and extra are untyped slots whose meaning depends on type. viewModel holds a
 * view model, repository or Activity; data holds an emitter, cached list, BooleanRef or fetcher;
 * and extra holds an alert type, a request or a fallback list. Types 3 and 4 chain: type 4 serves
 * cached alerts or fetches new ones through a wrapped type-3 handler that stores them. Types 0 and
 * 1 share handleServiceResponse.
 */
package app.appointment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import api2.AlertApi
import app.alertdata.AlertRepository
import app.melvotra.FunctionWrapper
import app.alerts.AlertsViewModel
import app.alerts.AssignedPatientsViewModel
import app.analytics.FunctionAdapter
import app.ui.appointments.AppointmentsViewModel
import com.d2d.mobile.database.AppDatabase

import app.logging.Logger2

import app.dispatch.DispatchTask
import app.encounter.EncounterFetcher
import app.health.ResponseErrorHandler
import app.common.AppUtils

import app.questions.RoutineTask
import app.home.LoginStorageTask
import com.d2d.mobile.model.alert.Alert
import com.d2d.mobile.model.alert.AlertResponse
import com.d2d.mobile.model.alert.AllAlertResponse
import com.d2d.mobile.model.alert.MyAlertResponse
import com.d2d.mobile.model.appointments.AppointmentService
import com.d2d.mobile.model.appointments.ServiceItem
import com.d2d.mobile.model.care_plan_main.SetCompleteLastDoneOnRequest
import com.d2d.mobile.model.care_plan_main.vital_lastdoneon.SetVitalLastDoneOnResponse
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.profile.ProfileProviderRequest
import com.d2d.mobile.model.user_login.LoginResponse
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref

class ResponseHandler(
    val type: Int,
    val viewModel: Any?,
    val data: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Takes its arguments as owner, extra, data, type and passes them on as type, owner, data,
     * extra.
     */
    constructor(owner: ViewModel?, extra: Serializable?, data: Any?, type: Int) : this(type, owner, data, extra)

    /**
     * Builds the type-3 alert storer that type 4 uses: the repository goes in viewModel, the
     * cached alerts in data and the alert type in extra.
     */
    constructor(alertType: String?, repository: AlertRepository?, cachedAlerts: List<*>?) :
            this(3, repository, cachedAlerts, alertType)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                handleServiceResponse(p1 as AppointmentService)
                return Unit
            }
            1 -> {
                handleServiceResponse(p1 as AppointmentService)
                return Unit
            }
            2 -> {
                val encountersItem = p1 as EncountersItem
                // viewModel must be an Activity, and it also serves as the DispatchTask's Context.
                // A failure to post the task is logged, and the fetcher in data has its
                // subscription disposed either way.
                try {
                    (viewModel as Activity).runOnUiThread(
                        DispatchTask(
                            18, encountersItem, viewModel as Context, extra as String?
                        )
                    )
                } catch (e: Exception) {
                    Logger2.logException("fetchEncounter error: ", e, false)
                }
                val encounterFetcher = data as EncounterFetcher
                encounterFetcher.fetchDisposable?.let {
                    it.dispose()
                }
                return Unit
            }
            3 -> {
                val response = p1 as AlertResponse
                // Stored alerts for this repository id and alert type are deleted before the reply
                // is checked. When the reply has no alerts, none are stored for that type, while
                // the cached list in data is still emitted.
                AppDatabase.getInstance().allergyDao()
                    .deleteAlerts((viewModel as AlertRepository).id, extra as String?)
                val alerts = response.inputData?.alerts
                return if (!alerts.isNullOrEmpty()) {
                    val arrayList = ArrayList<Alert>()
                    response.inputData!!.alerts!!.map { alert ->
                        if (!TextUtils.isEmpty(alert.created_at_utc)) {
                            alert.created_at = AppUtils.convertUtcToLocalDisplay(alert.created_at_utc!!)
                        }
                        arrayList.add(alert)
                    }
                    AppDatabase.getInstance().allergyDao().insertAll(arrayList)
                    // The reply's own list is emitted, and it holds the same alert objects that
                    // were added to arrayList, so they carry the converted created_at.
                    io.reactivex.rxjava3.core.Observable.just(response.inputData.alerts!!)
                } else {
                    io.reactivex.rxjava3.core.Observable.just(data as List<*>)
                }
            }
            4 -> {
                val list = p1 as List<*>
                // The network is used only when the cached list is empty. The alert type is
                // lowercased with Locale.ROOT so the query does not change with the device locale,
                // and userId is forced with !!.
                return if (list.isEmpty()) {
                    network.ApiClient.getRetrofit(false)
                        .create(AlertApi::class.java)
                        ?.getPatientAlert(
                            (viewModel as AlertRepository).userId!!,
                            (extra as String).lowercase(Locale.ROOT)
                        )
                        ?.flatMap(
                            FunctionWrapper(
                                ResponseHandler(extra as String?, viewModel as AlertRepository, list),
                                20
                            ) as io.reactivex.rxjava3.functions.Function<AlertResponse, io.reactivex.rxjava3.core.ObservableSource<Any>>
                        )
                } else {
                    io.reactivex.rxjava3.core.Observable.just(list)
                }
            }
            5 -> {
                val response = p1 as AllAlertResponse
                val inputData = response.input_data
                // data's BooleanRef is set to false when a page of alerts arrives and to true when
                // it is null or empty; in the empty case the list in extra is emitted instead.
                if (inputData != null && inputData.isNotEmpty()) {
                    val alertsViewModel = viewModel as AlertsViewModel
                    // page is total_alerts divided by 10, rounded up. For 23 alerts that is 2 with
                    // remainder 3, giving 3; for 20 it gives 2.
                    val pages: Int = response.total_alerts / 10
                    val modulo: Int = response.total_alerts % 10
                    alertsViewModel.page = if (modulo in 1..9) pages + 1 else pages
                    (data as Ref.BooleanRef).element = false
                    return io.reactivex.rxjava3.core.Observable.just(response.input_data)
                }
                (data as Ref.BooleanRef).element = true
                return io.reactivex.rxjava3.core.Observable.just(extra as List<*>)
            }

            6 -> {
                val response = p1 as MyAlertResponse
                val inputData = response.input_data
                // Same paging as type 5, for assigned patients: 41 alerts give 4 with remainder 1,
                // so page is 5.
                if (inputData != null && inputData.isNotEmpty()) {
                    val assignedPatientsViewModel = viewModel as AssignedPatientsViewModel
                    val pages = response.total_alerts / 10
                    val modulo = response.total_alerts % 10
                    assignedPatientsViewModel.page =
                        if (modulo in 1..9) pages + 1 else pages

                    (data as Ref.BooleanRef).element = false
                    return io.reactivex.rxjava3.core.Observable.just(response.input_data)
                }
                (data as Ref.BooleanRef).element = true
                return io.reactivex.rxjava3.core.Observable.just(extra as List<*>)
            }
            7 -> {
                // error is forced with !!, so a non-null response without the flag throws before
                // anything is emitted. A null response reaches the emitter as an error.
                val response = p1 as LoginResponse?
                if (response != null && !response.error!!) {
                    // The updated profile (of the request's provider) is stored as the signed-in
                    // user's, as after a profile load.
                    Thread(
                        LoginStorageTask(
                            0,
                            response
                        )
                    ).start()
                }
                (data as io.reactivex.rxjava3.core.ObservableEmitter<Any>).let { if (response != null) it.onNext(response) else it.onError(NullPointerException("onNext called with a null value.")) }
                return Unit
            }
            8 -> {
                // The routine task starts whatever the response is, before the response is emitted
                // or a null is turned into an error. It runs on its own thread, so the emission
                // does not wait for it.
                val response = p1 as SetVitalLastDoneOnResponse?
                Thread(
                    RoutineTask(
                        (extra as SetCompleteLastDoneOnRequest).patient_routine_id, 1
                    )
                ).start()
                (data as io.reactivex.rxjava3.core.ObservableEmitter<Any>).let { if (response != null) it.onNext(response) else it.onError(NullPointerException("onNext called with a null value.")) }
                return Unit
            }
            else -> {
                // Type 9 (the food SDK's usage report) and types 10 and up (Kotlin channel
                // internals) are library code the decompiler merged into this class; they are kept
                // in ResponseHandlerMergedMembers.kt (left out) and no caller builds them.
                throw IllegalArgumentException("no response step for type $type")
            }
        }
    }

    /**
     * invoke calls this for types 0 and 1, and type 1 falls to the else branch. service.error is
     * forced with !!, inputData must be an ArrayList, and a failed response emits false.
     */
    fun handleServiceResponse(service: AppointmentService) {
        when (type) {
            0 -> {
                if (!service.error!!) {
                    val viewModel = viewModel as AppointmentBookingViewModel
                    val list = service.inputData as ArrayList<ServiceItem>
                    val emitter = data as io.reactivex.rxjava3.core.ObservableEmitter<Any>
                    // Type 0 feeds the booking screen: a single service is chosen at once, as a
                    // single provider is (BookingCallback 6); the caller learns whether any came.
                    if (list.size == 1) {
                        viewModel.selectedService.postValue(list[0])
                    }
                    emitter.onNext(list.isNotEmpty())
                } else {
                    (data as io.reactivex.rxjava3.core.ObservableEmitter<Any>).onNext(false)
                }
            }

            else -> {
                if (!service.error!!) {
                    val viewModel = viewModel as AppointmentsViewModel
                    val list = service.inputData as ArrayList<ServiceItem>
                    val emitter = data as io.reactivex.rxjava3.core.ObservableEmitter<Any>
                    // Other types feed the service picker (its list runs on the main thread, where
                    // the response arrives); the caller learns whether any service came.
                    viewModel.adapter.items = list
                    viewModel.adapter.notifyDataSetChanged()
                    emitter.onNext(list.isNotEmpty())
                } else {
                    (data as io.reactivex.rxjava3.core.ObservableEmitter<Any>).onNext(false)
                }
            }
        }
    }
}
