/*
 * Suspends while `percentFlightIfPermitted(type)` runs on the IO dispatcher.
 */
package app.vitals

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshFlight(viewModel: DashboardViewModel, type: Int) {
    withContext(Dispatchers.IO) { viewModel.percentFlightIfPermitted(type) }
}
