package app.appointment

import app.core.z9_2

/**
 * Suspends while the booking coroutine runs on the view model, with the optional request date
 * passed through.
 */
suspend fun fetchData(
    viewModel: BookAppointmentViewModel,
    reqDateParam: String?
) {
    z9_2.h(
        BookAppointmentCoroutine(
            viewModel,
            reqDateParam
        )
    )
}
