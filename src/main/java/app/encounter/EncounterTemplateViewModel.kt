/*
 * Holds the state of the encounter template list screen. loadTemplates reads a last-update stamp,
 * asks the template API for changes, writes them to the local database and shows the full stored
 * list; if that chain fails, loadTemplatesFromDB shows the cached rows instead. Results reach the
 * adapter through showNotes, while loading flags are exposed as LiveData and an ObservableBoolean.
 * updateEncounter sends field changes for one encounter, and reigstration returns an unsubscribed
 * save call.
 */
package app.encounter

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActivityUiRunnable
import app.session.AppSession
import app.common.ValueSupplier as DbQueryCallable
import app.common.EncounterRepository
import com.d2d.mobile.database.AppDatabase
import app.logging.Logger2
import app.logging.Logger2 as AppPreferences
import app.encounter.ShowProgressTask
import app.encounter.ShowProgressTask as ViewModelAction
import network.ApiClient
import app.appointments2.CallbackAdapter
import app.analytics.CompletionLogger
import api.EncounterUpdateApi
import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import api2.EncounterTemplateApi
import app.common.AppFlags
import com.d2d.mobile.model.alert.CommonResponse
import com.d2d.mobile.model.template.encounter.SaveEncounterTemplateRequest

/**
 * ViewModel for the encounter template screen.
 */
class EncounterTemplateViewModel : ViewModel() {

    /**
     * Each load or update overwrites this handle; every subscription is also kept in
     * disposables so onCleared disposes all of them.
     */
    var disposable: Disposable? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    val repository: EncounterRepository = EncounterRepository(AppDatabase.getInstance())
    @JvmField val adapter: EncounterTemplateAdapter = EncounterTemplateAdapter()

    // LiveData for observing changes
    val selectedTemplate: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val titleText: MutableLiveData<String> = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val loadingVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val progressState: MutableLiveData<Int> = MutableLiveData<Int>()
    val templateList: ArrayList<Any> = ArrayList<Any>()
    /**
     * InputDataMerger fills this list from each API result, and the adapter is filled from it;
     * templates points at this same list object.
     */
    val combinedList: ArrayList<EncounterTemplateResponse.InputData> = ArrayList<EncounterTemplateResponse.InputData>()
    /**
     * This list accumulates API results across loads until refreshTemplates clears it, and
     * InputDataMerger appends all of it to combinedList.
     */
    val newInputData: ArrayList<EncounterTemplateResponse.InputData> = ArrayList<EncounterTemplateResponse.InputData>()
    /** Every loaded template, under the name the template search step reads. */
    @JvmField val templates: ArrayList<EncounterTemplateResponse.InputData> = combinedList
    /** The templates whose title matches the search text; the search step refills it. */
    @JvmField val filteredTemplates: ArrayList<EncounterTemplateResponse.InputData> = ArrayList<EncounterTemplateResponse.InputData>()
    val retryHandler: ActivityUiRunnable = ActivityUiRunnable(14, this)
    @JvmField val isLoading: ObservableBoolean = ObservableBoolean()


    init {
        // A load starts as soon as the ViewModel is built, so it must be built on the main thread:
        // setLoadingState runs in doOnSubscribe on the subscribing thread and uses setValue.
        loadTemplates(false)

        // Subscribe to adapter data changes
        adapter.registerAdapterDataObserver(androidx.viewpager2.adapter.EmptyStateObservers(11, this))
        // The template search's result list, as the adapter's search step reads it.
        adapter.filteredItems = filteredTemplates
    }

    fun loadTemplates(isApiHit: Boolean) {
        // This mutable holder is shared by the timestamp query, the request body built in
        // TemplateFetcher and the check in TemplateResponseHandler. It starts at "0", which
        // TemplateResponseHandler treats as a full download that first clears the stored
        // templates.
        val lastUpdateDate = Ref.ObjectRef<String>()
        lastUpdateDate.element = "0"
        val appPreferenceLanguage = AppPreferences.getString("pref_language_updated", "")
        val rxLastUpdate = io.reactivex.rxjava3.core.Observable.fromCallable(LastUpdatedTimestampQuery(0, lastUpdateDate))

        // The API fetch and the database writes run on the io scheduler; results and errors are
        // delivered on the main thread.
        val rxApi = rxLastUpdate.flatMap(
            CallbackAdapter(TemplateFetcher(lastUpdateDate, appPreferenceLanguage), 28) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.ObservableSource<Any>>
        ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // On success, InputDataMerger shows the new list; any error in the chain goes to the
        // kind-3 handler, which falls back to the database.
        disposable = rxApi.doOnSubscribe { setLoadingState(isApiHit) }
            .doFinally(ViewModelAction(this, 0))
            .subscribe(
                RxFunctionAdapter(InputDataMerger(this), 0),
                RxFunctionAdapter(ViewModelActionLambda(this, 3), 1)
            )
        disposables.add(disposable!!)
    }

    /**
     * Passing true hides the loading view and raises isLoading; passing false shows it and clears
     * isLoading. Both paths clear selectedTemplate, and because setValue is used this must run on
     * the main thread.
     */
    fun setLoadingState(b: Boolean) {
        if (b) {
            loadingVisibility.setValue(View.GONE)
            isLoading.set(true)
        } else {
            loadingVisibility.setValue(View.VISIBLE)
            this.isLoading.set(false)
        }
        selectedTemplate.setValue(null)
    }

    fun loadTemplatesFromDB() {
        loadingVisibility.setValue(View.GONE)
        this.isLoading.set(false)
        try {
            // The try only catches failures while the chain is built; errors raised while the
            // query runs go to the kind-5 error handler.
            val rxLocalDb = io.reactivex.rxjava3.core.Observable.fromCallable(DbQueryCallable(11) as java.util.concurrent.Callable<Any>)
            val observed = rxLocalDb
                .flatMap(RxFunctionAdapter(TemplateListMapper.INSTANCE, 2) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Subscribing calls setLoadingState(false) through the kind-4 handler, and the loaded
            // list goes to showNotes via NoteListHandler.
            disposable = observed.doOnSubscribe(RxFunctionAdapter(ViewModelActionLambda(this, 4), 3))
                .doFinally(ViewModelAction(this, 1))
                .subscribe(
                    RxFunctionAdapter(NoteListHandler(this), 4),
                    RxFunctionAdapter(ViewModelActionLambda(this, 5), 5)
                )
            disposables.add(disposable!!)
        } catch (e: Exception) {
            Logger2.logError("loadTemplatesFromDB error: ", e, false)
        }
    }

    fun showNotes(noteList: List<EncounterTemplateResponse.InputData>) {
        loadingVisibility.setValue(View.GONE)
        isLoading.set(false)
        // This is overwritten two lines below. The adapter ends up holding a copy, so later
        // changes to combinedList appear only after the next showNotes.
        adapter.templates = noteList
        // The shown rows become one list object that the template search refills in place.
        adapter.displayedItems = ArrayList(noteList)
        adapter.templates = adapter.displayedItems
        adapter.notifyDataSetChanged()
    }

    fun updateEncounter(id: String, map: Map<String, String>) {
        // Sends the field map for one encounter with the session token. Subscribing sets
        // progressState to 0, and the response goes to a ResponseRunnable on a new thread. Errors
        // are logged and posted to errorMessage, and completion goes to CompletionLogger.
        val observed = ApiClient.getRetrofit(true).create(
            EncounterUpdateApi::class.java
        ).updateEncounter(AppSession.token, id, map)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = observed.doOnSubscribe(RxFunctionAdapter(ViewModelActionLambda(this, 0), 6))
            .doFinally(ViewModelAction(this, 2))
            .subscribe(
                RxFunctionAdapter(ViewModelActionLambda(this, 1), 7),
                RxFunctionAdapter(ViewModelActionLambda(this, 2), 8),
                CompletionLogger(12)
            )
        disposables.add(disposable!!)
    }

    /**
     * Both lists are cleared first because InputDataMerger appends. Without this, a second load of
     * 3 rows would grow newInputData to 6 and combinedList to 9.
     */
    fun refreshTemplates() {
        newInputData.clear()
        combinedList.clear()
        loadTemplates(true)
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops every pending request so their callbacks do not touch a cleared ViewModel.
        disposables.dispose()
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * Saves a new encounter template (EncounterTemplateApi.saveEncounterTemplate for the customer); the
     * caller subscribes, and the progress is its own (AddEncounterTemplateActivity shows it before).
     */
    fun reigstration(request: SaveEncounterTemplateRequest): io.reactivex.rxjava3.core.Observable<CommonResponse> =
        ApiClient.getRetrofit(false).create(EncounterTemplateApi::class.java)
            .saveEncounterTemplate(AppFlags.customerCode, request)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
