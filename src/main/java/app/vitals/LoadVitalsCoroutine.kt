/*
 * Hands a VitalsFetcher for the view model and day count to LogUtils.runOnIo.
 */
package app.vitals

import app.core.LogUtils

suspend fun LoadVitalsCoroutine(viewModel: DashboardViewModel, days: Int) {
    LogUtils.runOnIo(VitalsFetcher(viewModel, days))
}
