package app.alerts

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s0_2
import app.callbacks2.SwitchCallback
import app.callbacks2.ViewStateUpdater
import app.chat.ChatSocketManager
import app.common.AppFlags
import app.common.AppUtils
import app.dashboard.DataFetcher
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.alert.AllAlert
import cr.t_2
import e3.w_2
import java.util.Collections
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.y_2
import n1.s_2
import w0.a_2

class AlertsViewModel : ViewModel() {

    var page = 0
    var disposable: sq.c_2? = null
    val adapter: AlertsListAdapter = AlertsListAdapter()
    var alerts: MutableList<AllAlert> = mutableListOf()
    val contentVisibility = s0_2<Int?>()
    val errorMessage = s0_2<String?>()
    val emptyMessage = s0_2<String?>()
    val toolbarVisibility = s0_2(8)
    val refreshing = ObservableBoolean()
    var pageNumber = 1
    val pageSize = 10
    val disposables: sq.b_2 = sq.b_2(0)
    /**
     * Passed as the context to every launch in AlertsResultHandler.
     */
    val retryPolicy = w_2(4)

    fun updateAlerts(updatedAlerts: List<AllAlert>?) {
        contentVisibility.value = View.GONE
        toolbarVisibility.value = View.GONE
        refreshing.set(false)
        // Unchecked cast: a null or read-only list passed in throws here, after the visibility and
        // refreshing flags are already reset.
        alerts = updatedAlerts as MutableList<AllAlert>
        with(adapter) {
            // Sorts in place, so the adapter and the view model share one list instance.
            Collections.sort(this@AlertsViewModel.alerts, s_2(14))
            this.alerts = this@AlertsViewModel.alerts
            notifyDataSetChanged()
        }
    }

    /**
     * roomUpdated and requested are flags shared between the pipeline and the two SwitchCallbacks.
     */
    fun loadAlerts(fromServer: Boolean = false, showLoader: Boolean = false, showEmpty: Boolean = false) {
        val roomUpdated = y_2()
        val requested = u_2()
        disposable = t_2(
            cr.y_2(DataFetcher(fromServer, 1))
                .f(a_2(roomUpdated, "allpatients", this, requested, 9))
                .t(lr.e_2.c)
                .n(rq.c_2.a()),
            ViewStateUpdater(this, showLoader, showEmpty, 2)
        ).j(AlertsStateHandler(this, 0))
            .p(SwitchCallback(requested, 8, this), SwitchCallback(this, 9, roomUpdated))
    }

    fun refresh() {
        val flag = AppFlags.a
        val application = AppApplication.instance
        // Without a network nothing happens, and pageNumber keeps its old value.
        if (AppUtils.isNetworkAvailable(ChatSocketManager.R().getApplicationContext())) {
            pageNumber = 1
            loadAlerts(true, true, false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the last load is disposed, since each loadAlerts call overwrites the field.
        disposable?.dispose()
    }

    init {
        adapter.registerAdapterDataObserver(
            androidx.viewpager2.adapter.c_2(16, this)
        )
    }
}
