/*
 * Runs LoadAlertsCoroutine in a coroutineScope, which returns only once all its child coroutines
 * finish.
 */
package app.alerts

import kotlinx.coroutines.coroutineScope

suspend fun AlertsViewModel.loadAlertsContinuation() {
    coroutineScope { LoadAlertsCoroutine(this@loadAlertsContinuation, null).invoke(this, null) }
}
