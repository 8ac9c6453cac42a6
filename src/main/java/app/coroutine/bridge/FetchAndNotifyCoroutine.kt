package app.coroutine.bridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs fetcher, then source on the IO dispatcher, and hands the result to onResult.
suspend fun fetchAndNotifyCoroutine(
    fetcher: () -> Unit,
    onResult: (Any?) -> Unit,
    source: () -> Any?
) {
    // Called on the caller's context, before the IO switch and before source runs.
    fetcher()
    val result = withContext(Dispatchers.IO) { source() }
    // Runs back on the caller's context once source returns; an exception from source skips it.
    onResult(result)
}
