/*
 * Suspends while `percentSyncIfPermitted(type)` runs on the IO dispatcher.
 */
package app.vitals

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshSteps(viewModel: DashboardViewModel, type: Int) {
    withContext(Dispatchers.IO) { viewModel.percentSyncIfPermitted(type) }
}
