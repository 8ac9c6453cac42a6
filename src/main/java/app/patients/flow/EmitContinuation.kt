/*
 * Runs KeyLoader for key in flowSource.httpClient.client's coroutine context, then emits its c()
 * result.
 */
package app.patients.flow

import ht.h_2
import kotlinx.coroutines.withContext

suspend fun h_2.emitContinuation(flowSource: FlowSource, key: String) {
    emit(withContext(flowSource.httpClient.client.coroutineContext, KeyLoader(key, null)).c())
}
