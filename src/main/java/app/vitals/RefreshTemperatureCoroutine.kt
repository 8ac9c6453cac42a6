/*
 * Returns once the Rx chain is subscribed, which is before any temperature data arrives.
 */
package app.vitals

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshTemperature(viewModel: DashboardViewModel, type: Int) {
    withContext(Dispatchers.IO) { loadTemperature(viewModel, type) }
}
