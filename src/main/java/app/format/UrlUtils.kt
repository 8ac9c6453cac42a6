package app.format

/**
 * Addresses of images the backend names: a full address is used as it is, a bare path is resolved
 * against the backend (see [DateFormats.buildImageUrl]); an empty or missing one stays null so the
 * image loader shows its placeholder.
 */
object UrlUtils {
    @JvmStatic
    fun ensureAbsoluteUrl(url: String?): String? =
        if (url.isNullOrBlank()) null else DateFormats.buildImageUrl(url)
}
