/*
 * Keeps the alerts list, adapter and screen state, and loads rows through one RxJava subscription
 * at a time, held in disposable. loadAlerts fetches on an io thread and hands results to
 * SwitchCallback on the main thread; updateAlerts sorts a loaded list into the adapter and resets
 * visibility and refreshing.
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
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.alert.AllAlert
import io.reactivex.rxjava3.core.Observable
import e3.ViewModelExceptionHandler
import java.util.Collections
import kotlin.jvm.internal.Ref
import n1.ListOrderings
import w0.AlertRowsSource

class AlertsViewModel : ViewModel() {

    var page = 0
    @JvmField
    var disposable: Disposable? = null
    @JvmField val adapter: AlertsAdapter = AlertsAdapter()
    var alerts: MutableList<AllAlert> = mutableListOf()
    @JvmField val contentVisibility = MutableLiveData<Int?>()
    val errorMessage = MutableLiveData<String?>()
    val emptyMessage = MutableLiveData<String?>()
    /**
     * 8 equals View.GONE, so the toolbar starts hidden.
     */
    @JvmField val toolbarVisibility = MutableLiveData(8)
    @JvmField val refreshing = ObservableBoolean()
    var pageNumber = 1
    val pageSize = 10
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()
    val retryPolicy = ViewModelExceptionHandler(4)

    /**
     * The cast doesn't copy, so the sort reorders the caller's list in place and the adapter and
     * alerts then share that one instance; a null argument makes the cast throw.
     */
    fun updateAlerts(updatedAlerts: List<AllAlert>?) {
        contentVisibility.value = View.GONE
        toolbarVisibility.value = View.GONE
        refreshing.set(false)
        alerts = updatedAlerts as MutableList<AllAlert>
        with(adapter) {
            // Sorted before the adapter gets it, so notifyDataSetChanged already redraws in the
            // new order.
            Collections.sort(this@AlertsViewModel.alerts, ListOrderings(14))
            this.alerts = this@AlertsViewModel.alerts
            notifyDataSetChanged()
        }
    }

    fun loadAlerts(fromServer: Boolean = false, showLoader: Boolean = false, showEmpty: Boolean = false) {
        // Fresh holders per call, shared by AlertRowsSource and both SwitchCallbacks, so they
        // exchange requested and roomUpdated within this load only.
        val roomUpdated = Ref.ObjectRef<List<AllAlert>?>()
        val requested = Ref.BooleanRef()
        // Disposing first keeps just one load live; without it a slower earlier load could still
        // deliver after a newer one.
        disposable?.dispose()
        // subscribeOn runs DataFetcher and AlertRowsSource on io and observeOn puts both subscribe
        // callbacks on the main thread; the doOnSubscribe step fires on subscribe(), before any
        // result, and doFinally runs after completion, error or dispose.
        disposable = Observable.fromCallable(DataFetcher(fromServer, 1))
                .flatMap(AlertRowsSource(roomUpdated, "allpatients", this, requested, 9))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AlertsLoadState(this, showLoader, showEmpty, 2))
            .doFinally(AlertsRunnable(this, 0))
            .subscribe({ SwitchCallback(requested, 8, this)(it) }, { SwitchCallback(this, 9, roomUpdated)(it) })
    }

    /**
     * Offline, nothing happens, refreshing included; otherwise it restarts at page 1 with a server
     * load and the loader shown.
     */
    fun refresh() {
        val flag = AppFlags.a
        val application = AppApplication.instance
        if (AppUtils.isNetworkAvailable(application.applicationContext)) {
            pageNumber = 1
            loadAlerts(true, true, false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Earlier loads are disposed by loadAlerts before it overwrites the field; this disposes the last one.
        disposable?.dispose()
    }

    init {
        // Attached at construction, before updateAlerts can first call notifyDataSetChanged.
        adapter.registerAdapterDataObserver(
            androidx.viewpager2.adapter.EmptyStateObservers(16, this)
        )
    }

    companion object {
        /** Shows a loaded list (SwitchCallback's alert kinds call it on the list a load ends with). */
        @JvmStatic
        fun showAlerts(viewModel: AlertsViewModel, alerts: List<AllAlert>) = viewModel.updateAlerts(alerts)
    }
}
