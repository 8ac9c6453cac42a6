/*
 * Suspending CoroutineScope block that runs a VitalsFetchWork for its view model and range through
 * LogUtils.runInScope.
 */
package app.vitals

import app.core.LogUtils
import kotlinx.coroutines.CoroutineScope

internal class VitalsFetchAction(
    private val viewModel: DashboardViewModel,
    private val range: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.runInScope(VitalsFetchWork(viewModel, range))
    }
}
