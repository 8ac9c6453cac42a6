package app.vitals

import app.coroutines.IoDispatcher

internal suspend fun refreshTemperature(viewModel: DashboardViewModel, type: Int) {
    // Starts the temperature subscription from the IO dispatcher.
    IoDispatcher { loadTemperature(viewModel, type) }
}
