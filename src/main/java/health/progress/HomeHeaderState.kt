package health.progress

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.d2d.mobile.model.DashboardDataModel
import events.Event
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The view model of the progress screen header (ProgressFragment, HomeHeaderBinding): the
 * dashboard rows of the patient, shown by one HealthProgressAdapter. load() (and reload() after a
 * device reading was added) reads the rows again through ProgressLoadCoroutine. headerState carries
 * the category whose label the header shows (0 steps, 1 flights, 2 sleep) and summaryState the row
 * the summary list scrolls to.
 */
class HomeHeaderState(
    /** The vitals DAO the factory hands in (the dashboard rows are read through it). */
    @JvmField val dao: Any?,
    context: Context,
    @JvmField val patientId: String
) : ViewModel() {

    @JvmField
    var items: ArrayList<DashboardDataModel> = ArrayList()

    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    var adapter: HealthProgressAdapter? = HealthProgressAdapter(patientId).also { it.context = context }

    val headerState = MutableLiveData<Event<Int>>()

    val summaryState = MutableLiveData<Event<Int>>()

    init {
        load()
    }

    /** Reads the dashboard rows again; the adapter shows them once they arrive. */
    fun load() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ProgressLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun reload() {
        load()
    }

    /** Called by ProgressLoadCallback with the rows read; the header shows the first category. */
    fun showItems(rows: List<DashboardDataModel>) {
        items = ArrayList(rows)
        adapter?.items = items
        adapter?.notifyDataSetChanged()
        headerState.value = Event(0)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
