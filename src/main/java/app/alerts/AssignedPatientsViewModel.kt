/*
 * Backs the assigned patients screen: loadAssignedPatients keeps one RxJava subscription in
 * disposable, fetches on io and delivers to SwitchCallback on the main thread.
 * updateAssignedPatients sorts a loaded MyAlert list into the app.provider adapter and clears the
 * loading state.
 */
package app.alerts

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.schedulers.Schedulers

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.callbacks2.SwitchCallback
import app.common.AppFlags
import app.common.AppUtils
import app.dashboard.DataFetcher
import app.provider.AlertsAdapter
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.alert.MyAlert
import io.reactivex.rxjava3.core.Observable
import e3.ViewModelExceptionHandler
import java.util.Collections
import kotlin.jvm.internal.Ref
import n1.ListOrderings
import w0.AlertRowsSource

class AssignedPatientsViewModel : ViewModel() {

    var page = 0
    @JvmField
    var disposable: Disposable? = null
    @JvmField val adapter: AlertsAdapter = AlertsAdapter()
    var patients: MutableList<MyAlert> = mutableListOf()
    @JvmField val contentVisibility = MutableLiveData<Int?>()
    val errorMessage = MutableLiveData<String?>()
    val emptyMessage = MutableLiveData<String?>()
    /**
     * Starts at 8, View.GONE, hiding the toolbar until something sets it.
     */
    @JvmField val toolbarVisibility = MutableLiveData(8)
    @JvmField val refreshing = ObservableBoolean()
    var pageNumber = 1
    val pageSize = 10
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()
    val retryPolicy = ViewModelExceptionHandler(5)

    /**
     * Keeps the caller's list rather than a copy: the sort reorders it in place and patients and
     * the adapter hold that same instance. Passing null throws at the cast.
     */
    fun updateAssignedPatients(alerts: List<MyAlert>?) {
        contentVisibility.value = View.GONE
        toolbarVisibility.value = View.GONE
        refreshing.set(false)
        patients = alerts as MutableList<MyAlert>
        with(adapter) {
            // Order is fixed before assignment, so notifyDataSetChanged redraws sorted rows.
            Collections.sort(patients, ListOrderings(13))
            this.alerts = patients
            notifyDataSetChanged()
        }
    }

    fun loadAssignedPatients(fromServer: Boolean = false, showLoader: Boolean = false, showEmpty: Boolean = false) {
        // New holders each call, visible to AlertRowsSource and both SwitchCallbacks, so no state
        // carries over from a previous load.
        val roomUpdated = Ref.ObjectRef<List<MyAlert>?>()
        val requested = Ref.BooleanRef()
        // Disposes any earlier subscription before replacing it, so only the newest one is
        // left to clear in onCleared.
        disposable?.dispose()
        // subscribeOn runs the fetch and flatMap on io and observeOn delivers results and errors
        // on the main thread; AlertsLoadState fires as soon as subscribe() is called, and
        // PatientsRunnable once the stream ends or is disposed.
        disposable = Observable.fromCallable(DataFetcher(fromServer, 2))
                .flatMap(AlertRowsSource(roomUpdated, "assignedpatients", this, requested, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AlertsLoadState(this, showLoader, showEmpty, 3))
            .doFinally(PatientsRunnable(this, 0))
            .subscribe({ SwitchCallback(requested, 11, this)(it) }, { SwitchCallback(this, 12, roomUpdated)(it) })
    }

    /**
     * Skips silently when offline; when online resets pageNumber to 1 and forces a server load
     * with the loader.
     */
    fun refresh() {
        val flag = AppFlags.a
        val application = AppApplication.instance
        if (AppUtils.isNetworkAvailable(application.applicationContext)) {
            pageNumber = 1
            loadAssignedPatients(true, true, false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops delivery from a load still running, so its callbacks don't reach a
        // cleared view model.
        disposable?.dispose()
    }

    init {
        // Registered in init, so it sees every later notifyDataSetChanged.
        adapter.registerAdapterDataObserver(
            androidx.viewpager2.adapter.EmptyStateObservers(17, this)
        )
    }

    companion object {
        /** Shows a loaded list (SwitchCallback's alert kinds call it on the list a load ends with). */
        @JvmStatic
        fun showAlerts(viewModel: AssignedPatientsViewModel, alerts: List<MyAlert>) = viewModel.updateAssignedPatients(alerts)
    }
}
