package app.encounter4

import app.logging.Logger2

suspend fun verifyLoginOtpCoroutine(
    smsReceiver: Boolean?,
    state: String,
    type: String,
    stateStore: String,
    viewModel: EncounterViewModel,
)  {
    // All five arguments are forwarded in order; swapping the String parameters would not be
    // caught by the compiler.
    Logger2.runBlock(
        FetchEncounterCoroutine(smsReceiver, state, type, stateStore, viewModel )
    )
}
