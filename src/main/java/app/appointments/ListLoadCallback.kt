/*
 * Reacts to appointment list loading on an AppointmentsViewModel. A loaded list hides the empty
 * message and is re-emitted through an Observable built on a ListDispatcher. Its items go to a
 * ResultSteps step, and its errors come back here as mode 2.
 */
package app.appointments

import androidx.navigation.compose.ResultSteps
import app.melvotra.DispatchRunnable
import app.analytics.FunctionAdapter
import app.home.ListDispatcher
import io.reactivex.rxjava3.core.Observable

// Mode 0 handles a loaded list; modes 1 and 2 handle load errors.
class ListLoadCallback(private val owner: AppointmentsViewModel, private val mode: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val result = p1 as List<*>
                owner.emptyMessage.set(false)
                val source: Observable<Any> = Observable.create(ListDispatcher(result, 1))
                source.subscribe(
                    FunctionAdapter(ResultSteps(owner, 27, result), 0),
                    FunctionAdapter(ListLoadCallback(owner, 2), 1)
                )
            }
            1 -> {
                owner.loading.setValue(8)
                owner.emptyMessage.set(false)
            }
            else -> {
                // Mode 2 posts a DispatchRunnable to the UI thread. Nothing runs when
                // fragmentManager is null.
                owner.fragmentManager?.runOnUiThread(DispatchRunnable(1, owner))
            }
        }
    }
}
