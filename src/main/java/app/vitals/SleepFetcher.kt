package app.vitals

import kotlinx.coroutines.CoroutineScope

/**
 * The sleep load for the last [days] days (HealthSyncCoroutine: the nights go to the view model's
 * sleep list) as a coroutine block, for the callers that run it in their own context.
 */
@Suppress("UNCHECKED_CAST")
fun SleepFetcher(viewModel: DashboardViewModel, days: Int): suspend CoroutineScope.() -> Unit =
    HealthSyncCoroutine(viewModel, days, null) as suspend CoroutineScope.() -> Unit
