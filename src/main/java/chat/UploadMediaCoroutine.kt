package chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Runs the media upload in a coroutine scope.
suspend fun uploadMediaCoroutine(
    body: String,
    name: String,
    url: String,
    chunkSize: Int?,
    checksum: String?,
    description: String?,
    durationMs: Long?,
    width: Int?,
    height: Int?,
    viewModel: ChatDetailViewModel
) {
    // The upload coroutine runs in this scope; the call returns once the upload has finished.
    @Suppress("UNCHECKED_CAST")
    coroutineScope(
        MediaUploadSuspend(
            body, name, url, chunkSize, checksum,
            description, durationMs, width, height, viewModel, null
        ) as suspend CoroutineScope.() -> Any?
    )
}
