package app.alerts

import app.core.z9_2

/**
 * Runs loadAlertsFromDb inside z9_2.h so it can be called from a coroutine launched with
 * retryPolicy.
 */
suspend fun AlertsViewModel.loadAlertsContinuation() {
    z9_2.h { loadAlertsFromDb() }
}
