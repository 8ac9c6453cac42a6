package app.appointment

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the slot loading for the given calendar page inside its own coroutine scope
 * and suspends until it completes.
 */
suspend fun calendarSlotLoad(pageDate: Calendar, state: AppointmentBookingViewModel) {
    // The scope is not returned until every child coroutine launched inside it has finished or
    // failed.
    coroutineScope {
        launch(state.launchContext, block = FetchTotalTimeSlotsCoroutine(pageDate, state, null) as suspend CoroutineScope.() -> Unit)
    }
}
