package app.appointment

import java.util.Calendar
import kotlinx.coroutines.coroutineScope

/**
 * Runs the slot loading for the given calendar page inside its own coroutine scope
 * and suspends until it completes.
 */
suspend fun calendarSlotLoad(pageDate: Calendar, state: AppointmentBookingViewModel) {
    // The scope is not returned until every child coroutine launched inside it has finished or
    // failed.
    coroutineScope {
        state.loadCalendarSlots(pageDate)
    }
}
