package app.vitals

import app.coroutines.IoDispatcher

internal suspend fun refreshFlight(viewModel: DashboardViewModel, type: Int) {
    // Runs the flight sync on the IO dispatcher and suspends until it is done.
    IoDispatcher { viewModel.percentFlightIfPermitted(type) }
}
