package app.appointments

import androidx.navigation.compose.o_2
import app.melvotra.DispatchRunnable
import app.melvotra.IndexedConsumer
import app.home.ListDispatcher
import on.ObservableWrapper
import io.reactivex.rxjava3.core.Observable

// Mode 0 handles a loaded list; modes 1 and 2 handle load errors.
class ListLoadCallback(private val owner: AppointmentsViewModel, private val mode: Int) :
    Function1<Any, Unit> {
    /**
     * The argument is untyped, so mode 0 casts it to a list.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val result = p1 as List<*>
                // The empty flag is cleared before the result is dispatched, even when the list
                // itself is empty.
                owner._isEmpty.update(false)
                val source: Observable = ObservableWrapper(1, ListDispatcher(result, 1))
                source.p(
                    IndexedConsumer(o_2(owner, 27, result), 25),
                    IndexedConsumer(ListLoadCallback(owner, 2), 26)
                )
            }
            1 -> {
                owner.error.setValue(8)
                owner._isEmpty.update(false)
            }
            else -> {
                // Mode 2 does nothing when fragmentManager is null.
                owner.fragmentManager?.runOnUiThread(DispatchRunnable(1, owner))
            }
        }
    }
}
