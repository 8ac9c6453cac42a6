package app.vitals

import app.core.LogUtils

/**
 * Runs the sleep fetch for the given day range on IO.
 */
suspend fun LoadSleepCoroutine(viewModel: DashboardViewModel, days: Int) {
    LogUtils.runOnIo(SleepFetcher(viewModel, days))
}
