/*
 * Suspending action that calls `update(null)` on the host's updater and ignores the given scope.
 */
package app.dispatch3

import kotlinx.coroutines.CoroutineScope

class SuspendAction(
    val host: UpdaterHost,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        host.updater.update(null)
    }

}
