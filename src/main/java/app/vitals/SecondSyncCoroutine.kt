package app.vitals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Coroutine body that runs the second sync step of [viewModel] inside its own child scope.
 */
internal fun secondSyncCoroutine(viewModel: GlucoseUploadViewModel, progressIncrement: Int): suspend CoroutineScope.() -> Unit = {
    coroutineScope {
        // coroutineScope suspends until this call and any children it launches finish, and a
        // failure inside them is rethrown here.
        viewModel.loadSyncData(progressIncrement)
    }
}
