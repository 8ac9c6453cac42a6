/*
 * Backs the patient list screen: it owns the Rx subscriptions, adapters, LiveData flags and paging
 * state that the PatientListCallback steps read and write. Creation starts a patient load and,
 * depending on isEverythingMode, a fetch of populations or of customers; loadPatients chains a
 * local query, a possible network page and the UI updates, all tracked in disposables until
 * onCleared disposes them. resetPatients restarts paging from page 1. The companion turns stored
 * preferences into a sort field and a population match and opens the contact chat screen.
 */
package app.patients

import com.d2d.mobile.database.AppDatabase

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.EmptyStateObservers
import app.common.ActivityUiRunnable as ActionClickListener
import app.common.AppUtils
import app.common.ValueSupplier
import app.database.dao.PatientDao
import app.home.ViewModelCallback
import app.logging.Logger2
import app.chat.ChatSocketManager
import app.socket.AppConstants
import app.provider.CallbackWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import network.ApiClient
import api2.PatientApi
import com.d2d.mobile.model.Patient
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity
import java.util.ArrayList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import app.dispatch3.ClickDispatcher
import app.callbacks2.MultiQueryCallable
import app.ui.events.LocationErrorHandler
import app.callbacks3.MultiActionLambda
import kotlin.jvm.internal.Ref

class PatientListViewModel2 : ViewModel() {

    @JvmField
    val view: PatientDao
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    var searchText = ""

    @JvmField
    val chatSource = PopulationAdapter()

    @JvmField
    val adapter = CustomerAdapter()

    @JvmField
    val listAdapter: PatientListAdapter = PatientListAdapter()

    @JvmField
    val pageState = MutableLiveData<Int>()
    @JvmField
    val emptyState = MutableLiveData<Int>()
    /** The running RPM time of the list, in seconds, as its timer last showed it. */
    val rpmTimerSource = MutableLiveData<Int>()
    @JvmField
    val patients = ArrayList<Patient>()
    @JvmField
    val emptyVisibility = MutableLiveData<Int>()
    @JvmField
    val loadingVisibility = MutableLiveData<Int>()
    /**
     * 8 is View.GONE, so the error view starts hidden.
     */
    @JvmField
    val errorVisibility = MutableLiveData<Int>(8)

    @JvmField
    val refreshing = ObservableBoolean()
    @JvmField
    val retryAction = ActionClickListener(17, this)
    @JvmField
    var currentPage = 0
    @JvmField
    var lastPage = 0

    /**
     * Page size sent with chunk requests; the Everything request does not carry it.
     */
    @JvmField
    val perPage = 10
    /**
     * Starts at 1 so the first load counts as a fresh page 1 and clears the stored and shown
     * lists.
     */
    @JvmField
    var page = 1

    /** The page to request next (the list screens' Java steps set it as page). */
    var pageNumber: Int
        get() = page
        set(value) {
            page = value
        }

    /** The patient DAO under the name the list queries read it by (the same DAO as [view]). */
    @JvmField
    val patientDao: PatientDao = AppDatabase.getInstance().patientDao()

    /**
     * Runs after all property initializers above, so disposables, adapters and LiveData exist
     * before loadPatients and the subscriptions use them.
     */
    init {
        view = AppDatabase.getInstance().patientDao()

        loadPatients(false, false)


        // Outside Everything mode, populations come from the API and go to case 0 of
        // PatientListCallback; a failure while building the call is only logged.
        if (!AppUtils.isEverythingMode()) {
            try {
                val api = ApiClient.getRetrofit(false)
                    .create(PatientApi::class.java) as PatientApi
                val populations = api.getPopulations()
                val subscribed = populations.subscribeOn(Schedulers.io())
                val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                val populationCallback = PatientListCallback(this, 0)
                val onSuccess = DelegatingFunction(populationCallback, 2)
                val errorCallback = ViewModelCallback.populationsListFailed
                val onError = DelegatingFunction(errorCallback, 3)
                disposables.add(observed.subscribe(onSuccess, onError))
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        } else {
            // In Everything mode the value from ValueSupplier is mapped by dbSettingsMapper on the
            // io scheduler, and the result goes to case 1 as a customer list.
            val supplier = ValueSupplier(16)
            val source = Observable.fromCallable(supplier)

            val settingsCallback = ViewModelCallback.dbSettingsMapper

            val mapper = CallbackWrapper(settingsCallback, 29) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>
            val mapped = source.flatMap(mapper)
            val subscribed = mapped.subscribeOn(Schedulers.io())
            val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
            val customersCallback = PatientListCallback(this, 1)
            val onSuccess = DelegatingFunction(customersCallback, 0)

            val errorCallback = ViewModelCallback.practiceListFailed
            val onError = DelegatingFunction(errorCallback, 1)

            disposables.add(observed.subscribe(onSuccess, onError))
        }

        // EmptyStateObservers gets this view model and is told of every data change in
        // listAdapter.
        listAdapter.registerAdapterDataObserver(EmptyStateObservers(14, this))
    }
    /**
     * Loads the patient list.
     */
    fun loadPatients(pagination: Boolean, isEverything: Boolean) {
        // The chain runs the local query on io, passes its ArrayList of patients to case 3 (which
        // may swap in a network page), then delivers on the main thread to case 4, or to case 5 on
        // any error; pagination goes to the query and isEverything to the subscribe hook.
        disposables.add(
            Observable.fromCallable(
                    MultiQueryCallable(
                        pagination,
                        this,
                        3
                    )
                ).flatMap(
                    CallbackWrapper(
                        PatientListCallback(
                            this, 3
                        ), 24
                    ) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>
                ).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                CallbackWrapper(
                    ClickDispatcher(
                        this,
                        isEverything,
                        10
                    ), 25
                )).doFinally(
                LocationErrorHandler(
                    18,
                    this
                )
            ).subscribe(
                CallbackWrapper(
                    PatientListCallback(
                        this, 4
                    ), 26
                ),
                CallbackWrapper(
                    PatientListCallback(
                        this, 5
                    ), 27
                )
            )
        )
    }

    /**
     * Resets the patients list
     */
    fun resetPatients() {
        // Clearing and pushing the empty list first empties the screen; setting page 1 makes the
        // load replace both stored and shown patients.
        patients.clear()
        listAdapter.updatePatientList(patients)
        pageNumber = 1
        loadPatients(false, true)
    }

    /**
     * Clears all disposables
     */
    public override fun onCleared() {
        super.onCleared()
        // Disposing cancels loads and fetches still running, so their callbacks stop receiving
        // results.
        disposables.dispose()
    }

    fun trackEvent(context: Context, patientId: String, patientName: String) {
        // The holder exists before subscribe returns, so the lambda can reach the Disposable
        // stored in it afterwards; context must implement KeyEvent.Callback (an Activity does) or
        // the cast throws.
        val disposableRef = Ref.ObjectRef<Disposable?>()
        disposableRef.element =
            (AppConstants.eventSingle).subscribe(
                CallbackWrapper(
                    MultiActionLambda(
                        context as KeyEvent.Callback, disposableRef, this, patientId, patientName, 5
                    ), 28
                )
            )

        // These socket calls run right after subscribing, without waiting for the event.
        ChatSocketManager.emitRoomLeave(patientId)
        ChatSocketManager.checkEncounterStatus(patientId)
    }

    companion object {
        @get:JvmStatic
        val sortField: String
            get() {
                // 1 maps to created_at; any value outside 0 to 3 gives an empty field.
                val prefPatientSort = Logger2.readInt(1, "pref_patient_sort")

                return when (prefPatientSort) {
                    0 -> "name"
                    1 -> "created_at"
                    2 -> "high_alert"
                    3 -> "medium_alert"
                    else -> ""
                }
            }

        /** matchesPopulationFilter under the name the patient query step calls (MultiQueryCallable). */
        @JvmStatic
        fun isPopulationSelected(population: String): Boolean = matchesPopulationFilter(population)

        @JvmStatic
        fun matchesPopulationFilter(populationIds: String): Boolean {
            try {
                // Each comma-separated id is trimmed and compared whole against the ids of the
                // stored selection, so "1" does not match "12".
                val ids: List<String> = populationIds.split(",")
                val selectedIds = Logger2.readString("pref_filter_population_id", "")
                // For ids "3, 7" and a stored selection "7,9", " 7" trims to "7" and the method
                // returns true.
                for (id in ids) {
                    if (selectedIds.split(",").any { it.trim() == id.trim() }
                    ) {
                        return true
                    }
                }
                return false
            } catch (e: Exception) {
                // Any exception while reading or splitting counts as a match.
                return true
            }
        }

        @JvmStatic
        fun startContactChat(
            viewModel: PatientListViewModel2,
            context: Context,
            patientId: String,
            patientName: String
        ) {
            // Opens ContactProviderActivity for the patient in call encounter mode, flagged as
            // coming from chats.
            val intent = Intent(context, ContactProviderActivity::class.java)

            intent.putExtra("patient_id", patientId)

            intent.putExtra("patient_name", patientName)

            intent.putExtra("intent_is_from_chats", true)

            intent.putExtra("encounter_mode", "call")

            context.startActivity(intent)
        }
    }
}
