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
import app.provider.AlertsAdapter
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.alert.MyAlert
import cr.t_2
import e3.w_2
import java.util.Collections
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.y_2
import n1.s_2
import w0.a_2

class AssignedPatientsViewModel : ViewModel() {

    var page = 0
    var disposable: sq.c_2? = null
    val adapter: AlertsAdapter = AlertsAdapter()
    var patients: MutableList<MyAlert> = mutableListOf()
    val contentVisibility = s0_2<Int?>()
    val errorMessage = s0_2<String?>()
    val emptyMessage = s0_2<String?>()
    val toolbarVisibility = s0_2(8)
    val refreshing = ObservableBoolean()
    var pageNumber = 1
    val pageSize = 10
    val disposables: sq.b_2 = sq.b_2(0)
    /**
     * Used as the coroutine context by AssignedPatientsResultHandler.
     */
    val retryPolicy = w_2(5)

    fun updateAssignedPatients(alerts: List<MyAlert>?) {
        contentVisibility.value = View.GONE
        toolbarVisibility.value = View.GONE
        refreshing.set(false)
        // Unchecked cast: a null list throws after the UI flags have already been reset.
        patients = alerts as MutableList<MyAlert>
        with(adapter) {
            // Sorts in place; the adapter holds this same list afterwards.
            Collections.sort(patients, s_2(13))
            this.alerts = patients
            notifyDataSetChanged()
        }
    }

    fun loadAssignedPatients(fromServer: Boolean = false, showLoader: Boolean = false, showEmpty: Boolean = false) {
        val roomUpdated = y_2()
        val requested = u_2()
        // Replaces any earlier subscription without disposing it, so only the newest one is
        // cleared in onCleared.
        disposable = t_2(
            cr.y_2(DataFetcher(fromServer, 2))
                .f(a_2(roomUpdated, "assignedpatients", this, requested, 10))
                .t(lr.e_2.c)
                .n(rq.c_2.a()),
            ViewStateUpdater(this, showLoader, showEmpty, 3)
        ).j(AssignedPatientsStateHandler(this, 0))
            .p(SwitchCallback(requested, 11, this), SwitchCallback(this, 12, roomUpdated))
    }

    fun refresh() {
        val flag = AppFlags.a
        val application = AppApplication.instance
        // Offline, the refresh is ignored and pageNumber is left unchanged.
        if (AppUtils.isNetworkAvailable(ChatSocketManager.R().getApplicationContext())) {
            pageNumber = 1
            loadAssignedPatients(true, true, false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    init {
        adapter.registerAdapterDataObserver(
            androidx.viewpager2.adapter.c_2(17, this)
        )
    }
}
