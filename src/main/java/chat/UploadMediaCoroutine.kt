package chat

import app.logging.Logger2

// Runs the media upload inside Logger2.uploadMedia.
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
    // Logger2.uploadMedia.
    Logger2.uploadMedia {
        MediaUploadSuspend(
            body, name, url, chunkSize, checksum,
            description, durationMs, width, height, viewModel
        )
    }
}
