package app.vitals

import app.coroutines.IoDispatcher

internal suspend fun refreshTile(viewModel: DashboardViewModel, type: Int) {
    // Runs the sync on the IO dispatcher and suspends until it is done.
    IoDispatcher { viewModel.percentSyncIfPermitted(type) }
}
