/*
 * Runs BookAppointmentCoroutine for the given date inside coroutineScope, so fetchData returns
 * only after that block and its children finish.
 */
package app.appointment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun fetchData(
    viewModel: AppointmentBookingViewModel,
    reqDateParam: String?
) {
    coroutineScope(
        BookAppointmentCoroutine(
            viewModel,
            reqDateParam,
            null
        ) as suspend CoroutineScope.() -> Any?
    )
}
