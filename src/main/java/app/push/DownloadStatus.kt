package app.push

/**
 * Outcome of fetching a notification image, carried by [DownloadedBitmap]: only SUCCESS comes with a
 * bitmap; the others tell why there is none.
 */
enum class DownloadStatus {
    NO_IMAGE,
    SUCCESS,
    DOWNLOAD_FAILED,
    SIZE_LIMIT_EXCEEDED,
    INIT_ERROR
}
