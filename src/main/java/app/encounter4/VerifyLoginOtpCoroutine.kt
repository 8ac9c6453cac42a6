/*
 * Runs a FetchEncounterCoroutine built from the five arguments inside coroutineScope, so this
 * suspends until it and its children finish.
 */
package app.encounter4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun verifyLoginOtpCoroutine(
    smsReceiver: Boolean?,
    state: String,
    type: String,
    stateStore: String,
    viewModel: EncounterViewModel,
)  {
    @Suppress("UNCHECKED_CAST")
    coroutineScope(
        FetchEncounterCoroutine(smsReceiver, state, type, stateStore, viewModel, null) as suspend CoroutineScope.() -> Any?
    )
}
