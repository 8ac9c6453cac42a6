package chat

import app.core.LogUtils

// Runs the media upload inside LogUtils.uploadMedia.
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
    // The upload is built lazily inside the lambda, so whether and when it runs is left to
    // LogUtils.uploadMedia.
    LogUtils.uploadMedia {
        MediaUploadSuspend(
            body, name, url, chunkSize, checksum,
            description, durationMs, width, height, viewModel
        )
    }
}
