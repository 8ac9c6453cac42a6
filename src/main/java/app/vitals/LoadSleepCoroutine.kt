/*
 * Suspends while a SleepFetcher, built from the view model and day count, runs on the IO
 * dispatcher.
 */
package app.vitals

import app.core.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadSleepCoroutine(viewModel: DashboardViewModel, days: Int) {
    withContext(Dispatchers.IO, SleepFetcher(viewModel, days))
}
