package app.encounter4

import app.core.LogUtils

suspend fun verifyLoginOtpCoroutine(
    smsReceiver: Boolean?,
    state: String,
    type: String,
    stateStore: String,
    viewModel: EncounterViewModel,
)  {
    // All five arguments are forwarded in order; swapping the String parameters would not be
    // caught by the compiler.
    LogUtils.runBlock(
        FetchEncounterCoroutine(smsReceiver, state, type, stateStore, viewModel )
    )
}
