package chat

import app.format.UrlUtils
import app.patients.flow.FlowSource
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The download of a media file at [path] (relative paths are taken from the media host): one
 * response, emitted while its body is still open, so the collector reads the body as it arrives.
 */
internal fun FlowSource.downloadFile(path: String): Flow<HttpResponse> = flow {
    val url = UrlUtils.ensureAbsoluteUrl(path) ?: path
    httpClient.client.prepareGet(url).execute { response -> emit(response) }
}

/** Ends the response: its body is released and its work cancelled. */
internal fun HttpResponse.close() {
    cancel()
}
