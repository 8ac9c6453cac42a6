package app.appointment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the slot loading for the given view model inside its own coroutine scope
 * and suspends until it completes.
 */
suspend fun slotLoad(state: AppointmentBookingViewModel, date: String, serviceId: String) {
    // The scope is not returned until every child coroutine launched inside it has finished or
    // failed.
    coroutineScope {
        launch(state.launchContext, block = FetchTimeSlotsCoroutine(state, date, serviceId, null) as suspend CoroutineScope.() -> Unit)
    }
}
